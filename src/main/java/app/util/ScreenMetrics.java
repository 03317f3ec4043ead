package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {

    /**
     * The screen width of the device.
     */
    private static int screenWidth;

    /**
     * The screen height of the device.
     */
    private static int screenHeight;

    /**
     * The dp of the density.
     */
    private static float density;

    /**
     * Get the density for screen metrics.
     *
     * @return The density of the screen
     */
    public static float getDensity(Context context) {
        //metrics are loaded lazily on first use
        if (density == 0)
            initMetrics(context);

        return density;
    }

    /**
     * Initialize the screen metrics
     */
    private static void initMetrics(Context context) {
        DisplayMetrics metrics = context.getResources()
                .getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }


    /**
     * Will convert the dp to pixel based on the current density of the screen.
     *
     * @param dp dp to convert to px
     * @return pixels from the density
     */
    public static int dpToPx(Context context, float dp) {
        // Get the screen's density scale
        final float scale = getDensity(context);
        // Convert the dps to pixels, based on density scale
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Will convert the sp into pixels based on the scaled density during runtime.
     *
     *
     * @param context The reference to the context where this is being called from
     * @param sp Sp to convert to px
     * @return pixels from the scale density.
     */
    public static int spToPx(Context context, float sp) {
        // Scaled density is read every time, so changes to the user's font size are picked up,
        // unlike the cached density.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest pixel, for example 14 sp at a scaled density of 2.0
        // gives 28.5, which truncates to 28.
        return (int) (sp * scaledDensity + 0.5f);
    }
}
