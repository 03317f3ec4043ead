// Stand-in for the utility library's SettingsLauncher: opens the system's application-details
// settings page for this package.
package org.common.app.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsLauncher {
    private final Context context;

    public SettingsLauncher(Context context) {
        this.context = context;
    }

    public void launch() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
