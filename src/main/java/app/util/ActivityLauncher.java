package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    public static void startActivity(Context context, Class activityClass) {
        startActivityAndFinish(context, activityClass, false);
    }

    public static void startActivityAndFinish(Context context,
                                              Class activityClass, boolean finish) {
        startActivityWithExtras(context, null, activityClass, finish);
    }

    /**
     * Will attempt to start the activity and ignore any errors that occur.
     *
     * @param context       The Activity that is launching from the intent
     * @param activityClass The Activity class that will be launched
     */
    public static void startActivityWithExtras(Context context, Bundle extras,
                                               Class activityClass, boolean finishCurrentActivity) {
        // Any failure, including a missing activity or a context that is not an Activity when
        // finishing, is swallowed and the launch simply does not happen.
        try {
            Intent intent = new Intent(context, activityClass);
            if (extras != null)
                intent.putExtras(extras);
            context.startActivity(intent);
            // The finish happens after startActivity, so the current activity stays open if
            // launching throws.
            if (finishCurrentActivity)
                ((Activity) context).finish();
        } catch (Exception ex) {
        }
    }
}
