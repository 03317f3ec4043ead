/*
 * Robolectric tests of the theme picker and the privacy page. The marked() helper turns the
 * picker's check marks into one string. The first test picks a swatch and checks that both the
 * picker and a stopped MainActivity take its colour. The second test walks all ten stored indexes
 * through ThemeUtils, and the third checks the privacy text and that the toolbar button closes the
 * page.
 */
package com.velletor.recorder.audiorecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velletor.recorder.audiorecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.Settings;
import app.util.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app, type)).setup();
    }

    /**
     * Returns the row count, a colon and the indexes of the rows whose iv_select is visible,
     * joined together. Ten rows with row 3 marked give "10:3", and none marked gives "10:". With
     * ten rows every index is one digit, so two marks such as "10:13" can still be read apart.
     */
    private static String marked(Activity theme) {
        ViewGroup list = theme.findViewById(R.id.theme_list_view);
        String marked = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) {
                marked += i;
            }
        }
        return list.getChildCount() + ":" + marked;
    }

    private static int background(Activity activity, int id) {
        // Throws ClassCastException if the background is not a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void pickedSwatchRecoloursThemeAndMainScreens() {
        // MainActivity is left stopped rather than destroyed, so restarting it later shows whether
        // it picks up the colour on return.
        ActivityController<MainActivity> main = open(MainActivity.class).pause().stop();
        ActivityController<ThemeActivity> picker = open(ThemeActivity.class);
        ThemeActivity theme = picker.get();
        assertEquals("10:1", marked(theme));

        ((ViewGroup) theme.findViewById(R.id.theme_list_view)).getChildAt(3).performClick();
        int yellow = app.getColor(R.color.yellow_primary);
        assertEquals("10:3", marked(theme));
        assertEquals(3, Settings.getInstance().getInt("theme_color"));
        assertEquals(yellow, background(theme, R.id.toolbar));
        assertEquals(yellow, background(theme, R.id.ll_title_bg));
        assertEquals(yellow, background(theme, R.id.line_60));
        assertEquals(yellow, ((TextView) theme.findViewById(R.id.theme_status)).getCurrentTextColor());

        picker.pause().stop().destroy();
        main.restart().start().resume();
        // Idling runs any work posted during the resume before tb_bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(yellow, background(main.get(), R.id.tb_bar));
    }

    @Test
    public void storedIndexMarksOneSwatchAndNamesItsStyleAndColour() {
        int[] colours = {R.color.red_primary, R.color.blue_primary, R.color.pink_primary, R.color.yellow_primary,
                R.color.orange_primary, R.color.indigo_primary, R.color.cyan_primary, R.color.green_primary,
                R.color.purple_primary, R.color.light_green_primary};
        for (int i = 0; i < 10; i++) {
            Settings.getInstance().putInt(app, "theme_color", i);
            // A fresh TypedArray is read after each put, so the style and the colour resource are
            // both checked against the same stored index.
            TypedArray style = app.obtainStyledAttributes(ThemeUtils.getThemeStyle(), new int[]{android.R.attr.colorPrimary});
            assertEquals(colours[i], ThemeUtils.getThemeColorResource());
            assertEquals(app.getColor(colours[i]), style.getColor(0, 0));
        }
        // The loop leaves 9 stored, so a newly opened picker marks only its last row.
        assertEquals("10:9", marked(open(ThemeActivity.class).get()));
    }

    @Test
    public void privacyPageShowsItsTextAndClosesOnItsArrow() {
        PrivacyActivity privacy = open(PrivacyActivity.class).get();
        assertEquals(app.getString(R.string.privacy_text),
                ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString());
        ViewGroup toolbar = privacy.findViewById(R.id.toolbar);
        // Each ImageButton child of the toolbar is clicked, and the test expects that click to
        // finish the page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }
}
