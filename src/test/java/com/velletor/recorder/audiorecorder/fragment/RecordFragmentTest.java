/*
 * Robolectric tests of the record tab in MainActivity and of the storage helpers behind it.
 * start() grants the given permissions before setting up the activity. fragment() finds the
 * RecordFragment among the platform fragments, and nextStarted() reads the next launched intent.
 * The tests cover the folder and free-space texts, launching RecordingActivity, the audio and
 * storage permission flows and their dialogs, and the rules for file names, next free names,
 * durations and free-space text.
 */
package com.velletor.recorder.audiorecorder.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.velletor.recorder.audiorecorder.activities.MainActivity;
import com.velletor.recorder.audiorecorder.activities.RecordingActivity;
import com.velletor.recorder.audiorecorder.app.RecordingStorage;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.MainApplication;
import com.velletor.recorder.library.app.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start(String... granted) {
        shadowOf(app).grantPermissions(granted);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static RecordFragment fragment(MainActivity activity) {
        // Searches the activity's platform fragment manager and fails the test with an
        // AssertionError when no RecordFragment has been added.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                return (RecordFragment) f;
            }
        }
        throw new AssertionError("no RecordFragment");
    }

    private String nextStarted(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Takes the next started intent off the queue. It returns the component's class name for
        // an explicit intent, the action otherwise, and null when none is queued.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void showsFolderAndStartsRecording() {
        MainActivity activity = start(STORAGE, AUDIO);
        Uri folder = new Storage(activity).getStoragePath();
        assertEquals("Folder: " + folder.getPath(), ((TextView) activity.findViewById(2131296615)).getText().toString());
        // The disk is live: read its free bytes right after the tab does, again if they moved.
        String shown = "", expected = null;
        // Tries up to 5 times, stopping once the shown text equals the one built from the same
        // free bytes. The test relies on onLanguageChanged(null) making the fragment rewrite that
        // text. The expected text uses the same formatter and Storage.getDuration, so only a
        // change in free space between reads can make them differ.
        for (int i = 0; i < 5 && !shown.equals(expected); i++) {
            fragment(activity).onLanguageChanged(null);
            long free = BaseStorage.getFree(activity, folder);
            expected = MainApplication.formatter.formatFree(activity, free, Storage.getDuration(activity, free));
            shown = ((TextView) activity.findViewById(2131296616)).getText().toString();
        }
        assertEquals(expected, shown);
        // With storage and audio both granted, this click must launch RecordingActivity directly.
        activity.findViewById(2131296337).performClick();
        assertEquals(RecordingActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void audioPermissionIsAskedThenRecords() {
        MainActivity activity = start(STORAGE);
        activity.findViewById(2131296337).performClick();
        // With only storage granted, the click must first request RECORD_AUDIO; Robolectric
        // records that request as a started intent.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(AUDIO, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        fragment(activity).onRequestPermissionsResult(4098, new String[]{AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(RecordingActivity.class.getName(), nextStarted(activity));

        // denied where it may be asked again: nothing happens
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        fragment(activity).onRequestPermissionsResult(4098, new String[]{AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // Robolectric clears dialogs between tests, so null here means the denial showed none.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // denied for good: the settings dialog, whose cancel keeps the screen
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, false);
        fragment(activity).onRequestPermissionsResult(4098, new String[]{AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storageDeniedForGoodOffersSettings() {
        MainActivity activity = start();
        // With nothing granted, setup requests storage straight away, and the request is read from
        // the application's queue.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(STORAGE, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // The rationale is off by default, so this denial counts as final and shows the settings
        // dialog.
        fragment(activity).onRequestPermissionsResult(4097, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The positive button opens this app's details page in system settings and keeps the
        // activity open.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertFalse(activity.isFinishing());

        fragment(activity).onRequestPermissionsResult(4097, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second final denial, dismissed with the negative button, must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageDeniedWithRationaleFinishes() {
        MainActivity activity = start();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // When the permission may still be asked again, a denial finishes at once without the
        // settings route.
        fragment(activity).onRequestPermissionsResult(4097, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageRules() throws Exception {
        Date date = new Date(0);
        String name = RecordingStorage.formatFileName("a %s b %I c %U", date);
        assertEquals("a " + Storage.SIMPLE_FORMAT.format(date) + " b " + Storage.ISO8601_FORMAT.format(date)
                + " c 19700101T000000Z", name);
        long now = System.currentTimeMillis() / 1000;
        // %T ignores the date given: the result is the current time in seconds, so it must be
        // within 5 of now rather than 0.
        assertTrue(Math.abs(Long.parseLong(RecordingStorage.formatFileName("%T", date)) - now) < 5);

        File folder = new File(app.getFilesDir(), "next");
        folder.mkdirs();
        assertEquals("rec.wav", BaseStorage.getNextFile(folder, "rec", "wav").getName());
        new File(folder, "rec.wav").createNewFile();
        new File(folder, "rec (1).wav").createNewFile();
        // With rec.wav and rec (1).wav taken, the next free name is rec (2).wav.
        assertEquals("rec (2).wav", BaseStorage.getNextFile(folder, "rec", "wav").getName());

        // 88200 bytes last 1000 ms by default. With channels set to "2" the same bytes last 500
        // ms; commit() writes synchronously, so the next read sees the change.
        assertEquals(1000, Storage.getDuration(app, 88200));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("channels", "2").commit();
        assertEquals(500, Storage.getDuration(app, 88200));

        // 2048 bytes show as 2.0 KB and 65000 ms as 0:01:05. The larger cases check only the start
        // of the text: 3 << 20 bytes is 3.0 MB and 5 << 30 is 5.0 GB.
        assertEquals("Free: 2.0 KB, room for 0:01:05 of recording", MainApplication.formatter.formatFree(app, 2048, 65_000));
        assertTrue(MainApplication.formatter.formatFree(app, 3L << 20, 3_600_000).startsWith("Free: 3.0 MB, room for 1:00:00"));
        assertTrue(MainApplication.formatter.formatFree(app, 5L << 30, 0).startsWith("Free: 5.0 GB"));
    }
}
