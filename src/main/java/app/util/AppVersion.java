package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppVersion {

    /**
     * Get a version name or null if can't be retrieved
     *
     * @param context context reference
     * @return Version name
     */
    public static String getVersionName(Context context) {
        String versionName = null;

        try {
            // Any lookup failure leaves versionName as null, so callers must handle a null return.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (Exception ignore) {
        }

        return versionName;
    }
}
