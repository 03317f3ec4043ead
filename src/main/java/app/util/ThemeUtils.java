/*
 * Turns the saved "theme_color" preference into resources: index 0 to 9 picks one of ten colors or
 * one of ten matching styles, in the same order in both lookups. themeFor separately chooses a
 * light or dark dialog theme from a style id.
 */
package app.util;

import com.afollestad.materialdialogs.Theme;
import com.velletor.recorder.audiorecorder.R;

public class ThemeUtils {

    public static Theme themeFor(int id) {
        Theme theme;
        // Only this exact style id gives LIGHT; every other id, including other light styles,
        // gives DARK.
        if (id == R.style.Base_Theme_AppCompat_Light_Dialog) {
            theme = Theme.LIGHT;
        } else {
            theme = Theme.DARK;
        }
        return theme;
    }

    public static int getThemeColorResource() {
        Settings settings = Settings.getInstance();
        // A missing key reads as 1, which gives blue, while values outside 0 to 9 (for example -1
        // or 10) fall back to red. Settings.init must have run first, because getInstance returns
        // null until then.
        int theme = settings.getIntWithDefaultOne("theme_color");
        if (theme == 0)
            return R.color.red_primary;
        else if (theme == 1)
            return R.color.blue_primary;
        else if (theme == 2)
            return R.color.pink_primary;
        else if (theme == 3)
            return R.color.yellow_primary;
        else if (theme == 4)
            return R.color.orange_primary;
        else if (theme == 5)
            return R.color.indigo_primary;
        else if (theme == 6)
            return R.color.cyan_primary;
        else if (theme == 7)
            return R.color.green_primary;
        else if (theme == 8)
            return R.color.purple_primary;
        else if (theme == 9)
            return R.color.light_green_primary;
        else
            return R.color.red_primary;
    }

    /**
     * The branches must stay in step with getThemeColorResource, so that index 4, for example,
     * yields orange_primary there and OrangeTheme here.
     */
    public static int getThemeStyle() {
        Settings settings = Settings.getInstance();
        int theme = settings.getIntWithDefaultOne("theme_color");
        if (theme == 0)
            return R.style.RedTheme;
        else if (theme == 1)
            return R.style.BlueTheme;
        else if (theme == 2)
            return R.style.PinkTheme;
        else if (theme == 3)
            return R.style.YellowTheme;
        else if (theme == 4)
            return R.style.OrangeTheme;
        else if (theme == 5)
            return R.style.IndigoTheme;
        else if (theme == 6)
            return R.style.CyanTheme;
        else if (theme == 7)
            return R.style.GreenTheme;
        else if (theme == 8)
            return R.style.PurpleTheme;
        else if (theme == 9)
            return R.style.LightGreenTheme;
        else
            return R.style.RedTheme;
    }
}
