/*
 * Opens MainActivity with only storage permission granted and checks the English toolbar and tab
 * titles. Tapping the second tab must swap which of the two pages is shown. The settings menu item
 * must start SettingsActivity.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.Manifest;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.flyco.tablayout.SlidingTabLayout;
import com.velletor.recorder.audiorecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWithTabsAndSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Audio Recorder", ((Toolbar) activity.findViewById(R.id.tb_bar)).getTitle());
        SlidingTabLayout tabs = activity.findViewById(R.id.stl_tab_bar);
        assertEquals("Recorder", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("Player", ((TextView) tabs.getChildAt(1)).getText());

        View recorder = activity.findViewById(2131296615);
        // The player page is found by going two parents up from its list, so this lookup depends
        // on the list sitting exactly two levels inside that page.
        View player = (View) activity.findViewById(R.id.list).getParent().getParent();
        // isShown is true only when the view and every ancestor are visible, so these asserts
        // check that only the selected tab's page is displayed.
        assertTrue(recorder.isShown());
        assertFalse(player.isShown());
        tabs.getChildAt(1).performClick();
        assertFalse(recorder.isShown());
        assertTrue(player.isShown());

        // clickMenuItem sends the item through the activity's handler; the started intent is only
        // recorded, so only its target class is checked.
        shadowOf(activity).clickMenuItem(R.id.menu_action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
