// Stand-in for the support library's AppCompatActivity: the platform's Activity does the work;
// the support action bar is the platform's, set from a Toolbar. Fragments are not kept in the saved
// state: each screen adds its own in onCreate, also when it is re-created.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private FragmentManager supportFragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Gives the platform ActionBar, unlike AppCompatActivity, which gives the support library's
     * ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove("android:fragments");
    }

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }
}
