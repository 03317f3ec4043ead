// Stand-in for the widget library's themed activity: sets the theme that getThemeId() names and
// re-creates the screen when that theme has changed by the time it is shown again.
package com.github.obbelio.androidlibrary.widgets;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public abstract class AppCompatThemeActivity extends AppCompatActivity {
    private int themeId;

    public abstract int getThemeId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        themeId = getThemeId();
        setTheme(themeId);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (themeId != getThemeId()) {
            recreate();
        }
    }

    /**
     * Listens for the screen turning off while registered; b() then lets the activity show over
     * the lock screen.
     */
    public static class ScreenReceiver extends BroadcastReceiver {
        private Context context;

        /** Registers for the screen turning off. */
        public void a(Context context) {
            this.context = context;
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }

        /** Unregisters. */
        public void a() {
            context.unregisterReceiver(this);
        }

        /** Lets the activity show over the lock screen. */
        public void b() {
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                b();
            }
        }
    }
}
