/*
 * Robolectric tests of the recordings list on MainActivity. Fake WAV files are written into the
 * storage folder and given durations in ShadowMediaPlayer, then start() launches the activity and
 * waits for the list to load. The tests check ordering, durations, play and pause, reselection of
 * the last recording, delete confirmation, pausing for calls and the screen-off lock flag. The
 * activity and list fields are set by start(), and players collects each player in the order it is
 * created.
 */
package com.velletor.recorder.audiorecorder.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.activities.MainActivity;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.Storage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in setUp, so index 0 is the first MediaPlayer made during a
     * test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Activity activity;
    private ListView list;

    @Before
    public void setUp() {
        // Granting these up front keeps startup from stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Writes a file of 44 + seconds × 88200 bytes, so 3 seconds gives 264644. The value 88200 goes
     * at offset 28, the byte-rate field of the WAV header, and reverseBytes is needed because
     * RandomAccessFile writes big-endian. The last-modified time sets the list order. addMediaInfo
     * gives the shadow player a duration of seconds × 1000 ms for this data source.
     */
    private File wav(String name, int seconds, long modified) throws Exception {
        File folder = BaseStorage.getFile(new Storage(app).getStoragePath());
        folder.mkdirs();
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(44 + seconds * 88200L);
            out.seek(28);
            out.writeInt(Integer.reverseBytes(88200));
        }
        file.setLastModified(modified);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    /**
     * Runs queued work, then polls up to 500 times at 10 ms (about 5 s) while the looper stays
     * idle, waiting for a background load to post its result. It then runs that result too. If
     * nothing arrives, the wait just ends and the asserts that follow report it.
     */
    private void loaded() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Recordings start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded();
        list = activity.findViewById(R.id.list);
        return (Recordings) list.getAdapter();
    }

    /**
     * Builds a fresh row with no view to reuse, so it shows the adapter's current state; clicks in
     * tap() reach whatever listeners getView attached.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void tap(int position, int id) {
        row(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsAndPlaysNewestFirst() throws Exception {
        File older = wav("a.wav", 3, 1_000_000_000_000L);
        File newer = wav("b.wav", 1, 1_500_000_000_000L);
        // b.wav has the later modification time, so it sits at row 0 although it was written
        // second.
        Recordings recordings = start();
        assertEquals(View.VISIBLE, recordings.contentView.getVisibility());
        assertEquals(View.GONE, recordings.loadingView.getVisibility());
        assertEquals(2, recordings.getCount());
        assertEquals("b.wav", text(0, R.id.name));
        assertEquals("00:01", text(0, R.id.duration));
        assertEquals("a.wav", text(1, R.id.name));
        assertEquals("00:03", text(1, R.id.duration));

        // Row 1 is selected before its play button is tapped. That tap creates the first player on
        // a.wav, and the button then reads Pause.
        list.performItemClick(null, 1, 1);
        tap(1, R.id.play);
        ShadowMediaPlayer first = players.get(0);
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(older)), first.getDataSource());
        assertEquals(STARTED, first.getState());
        assertEquals("Pause", text(1, R.id.play));
        tap(1, R.id.play);
        assertEquals(PAUSED, first.getState());

        // Playing row 1 again and then selecting and playing row 0 must end the first player and
        // start a second one on b.wav.
        tap(1, R.id.play);
        list.performItemClick(null, 0, 0);
        tap(0, R.id.play);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(newer)), players.get(1).getDataSource());
        assertEquals(STARTED, players.get(1).getState());
    }

    @Test
    public void reselectsLastRecordingOnce() throws Exception {
        wav("a.wav", 3, 1_000_000_000_000L);
        wav("b.wav", 1, 1_500_000_000_000L);
        // a.wav sorts to row 1, so the stored name must select index 1. Afterwards the preference
        // is emptied, so the selection happens only once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("last_recording", "a.wav").apply();
        Recordings recordings = start();
        assertEquals(1, recordings.getSelected());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("last_recording", null));
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        File older = wav("a.wav", 3, 1_000_000_000_000L);
        wav("b.wav", 1, 1_500_000_000_000L);
        Recordings recordings = start();
        list.performItemClick(null, 1, 1);
        tap(1, R.id.delete);
        // Cancelling must keep the file and both rows; loaded() covers a reload that runs off the
        // main thread.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        loaded();
        assertTrue(older.exists());
        assertEquals(2, recordings.getCount());

        tap(1, R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        loaded();
        assertFalse(older.exists());
        assertEquals(1, recordings.getCount());
        assertEquals("b.wav", text(0, R.id.name));
    }

    @Test
    public void callPausesWhenPrefOn() throws Exception {
        wav("a.wav", 3, 1_000_000_000_000L);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("call", true).apply();
        start();
        list.performItemClick(null, 0, 0);
        tap(0, R.id.play);
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // With call set, ringing pauses playback and going idle resumes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(PAUSED, players.get(0).getState());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(STARTED, players.get(0).getState());

        // Once the preference is off, going off-hook leaves the player running. This shows the
        // preference is read when the call state changes.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("call", false).apply();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(STARTED, players.get(0).getState());
    }

    @Test
    public void emptyViewTapReloads() throws Exception {
        Recordings recordings = start();
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        wav("a.wav", 1, 1_000_000_000_000L);
        // The file was written after the first load, so it only appears through the reload that
        // this tap triggers.
        list.getEmptyView().performClick();
        loaded();
        assertEquals(1, recordings.getCount());
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
    }

    @Test
    public void screenOffShowsOverLockOnlyWhenPendingOrControls() throws Exception {
        start();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showsWhenLocked());

        File temp = new Storage(app).getTempRecording();
        // A 10-byte temp recording counts as pending, so this screen-off must set the flag.
        try (RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
            out.setLength(10);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsWhenLocked());

        temp.delete();
        // The earlier broadcast left the flag set, which would let the last assert pass without
        // the controls preference.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("controls", true).apply();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsWhenLocked());
    }

    private boolean showsWhenLocked() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
