/*
 * Runs the recording screen against a fake microphone that sleeps as long as real audio would
 * take. It returns either a 440 Hz sine at peak 8000 or zeros. Each test records for real time,
 * then drains the main looper so posted UI work runs. It then checks the screen, the single WAV
 * written to a private music folder, the temporary PCM and the notification service. tearDown
 * stops any recorder left over, so a failed test does not leave one running into the next.
 */
package com.velletor.recorder.audiorecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.util.AudioSupport;

import com.github.obbelio.androidlibrary.widgets.OpenFileDialog;
import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.app.AudioApplication;
import com.velletor.recorder.audiorecorder.services.RecordingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RecordingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * setUp points storage_path at this folder, so every saved recording lands here and wav can
     * expect exactly one file.
     */
    final File folder = new File(app.getFilesDir(), "music");
    /**
     * Same path as Storage.getTempRecording; it holds the raw 16-bit PCM until the recording is
     * saved.
     */
    final File temp = new File(app.getFilesDir(), "recording.pcm");
    /**
     * Counts reads across every fake microphone; firstReadFasterThanRealTimeIsDropped uses it to
     * predict how many frames are kept.
     */
    final AtomicInteger reads = new AtomicInteger();
    /**
     * Volatile because the recorder's reading thread reads it while the test thread changes it.
     */
    volatile boolean tone = true;
    /**
     * When set, the very first read returns at once instead of sleeping.
     */
    boolean fastFirst;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // WAV keeps the saved file a fixed 44-byte header plus raw PCM that wav can check byte for
        // byte. A plain path makes Storage treat the folder as a file Uri.
        shared.edit().putString("encoding", "wav").putString("storage_path", folder.getPath()).apply();
        // A microphone at the real rate: each read takes as long as the frames it returns.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // Sample counter for this source, so the sine stays continuous across reads.
            int t;

            @Override
            public int readInShortArray(short[] buffer, int off, int len, boolean blocking) {
                try {
                    if (reads.getAndIncrement() > 0 || !fastFirst) {
                        // The sleep lasts len shorts divided by channels, in frames at 44100 Hz;
                        // for example 4410 mono shorts sleep 100 ms. Only the first read skips the
                        // sleep, and only when fastFirst is set.
                        Thread.sleep(len * 1000L / record.getChannelCount() / 44100);
                    }
                } catch (InterruptedException e) {
                    // If the thread is interrupted during the sleep, the read returns no samples.
                    return 0;
                }
                for (int i = off; i < off + len; i++) {
                    // A peak of 8000 gives an RMS near 8000/√2 ≈ 5657, well above the zero level
                    // of silence.
                    buffer[i] = tone ? (short) (8000 * Math.sin(2 * Math.PI * 440 * t++ / 44100)) : 0;
                }
                return len;
            }
        });
    }

    @After
    public void tearDown() {
        if (AudioApplication.getInstance().recorder != null) {
            AudioApplication.getInstance().recorder.stop();
        }
    }

    static void idle() {
        // Runs everything queued on the main looper, which Robolectric otherwise leaves queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecordingActivity start(boolean resume) {
        Intent intent = new Intent(app, RecordingActivity.class).putExtra("resume", resume);
        // setup drives create, start, resume and visible, as opening the screen on a device would.
        return Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
    }

    static void record(long ms) throws InterruptedException {
        // The real sleep lets the reading thread capture about ms of audio before the queued UI
        // work is run.
        Thread.sleep(ms);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps done and waits until the screen finishes or the button takes taps again. */
    static void done(RecordingActivity a) throws InterruptedException {
        View done = a.findViewById(R.id.recording_done);
        done.performClick();
        // Polls up to 500 times at 10 ms, about five seconds. It ends early once the screen is
        // finishing or the done button is clickable again, as after a failed save.
        for (int i = 0; i < 500 && !a.isFinishing() && !done.isClickable(); i++) {
            record(10);
        }
    }

    /** Checks the one WAV file of the folder and returns its samples. */
    ByteBuffer wav(int channels, long frames) throws Exception {
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
        // The RIFF size counts every byte after the first eight.
        assertEquals(bytes.length - 8, b.getInt(4));
        assertEquals("WAVEfmt ", new String(bytes, 8, 8, "US-ASCII"));
        // A 16-byte fmt chunk with format 1, which is integer PCM.
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(channels, b.getShort(22));
        assertEquals(44100, b.getInt(24));
        // The byte rate is rate × 2 bytes × channels, for example 176400 for stereo; the block
        // align is 2 × channels.
        assertEquals(44100 * 2 * channels, b.getInt(28));
        assertEquals(2 * channels, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", new String(bytes, 36, 4, "US-ASCII"));
        // The data size must equal frames × block align and exactly the bytes after the 44-byte
        // header, with nothing trailing.
        assertEquals(frames * 2 * channels, b.getInt(40));
        assertEquals(frames * 2 * channels, bytes.length - 44);
        // A successful save records the file's name as the last recording and removes the
        // temporary PCM.
        assertEquals(files[0].getName(), shared.getString("last_recording", ""));
        assertFalse(temp.exists());
        return b;
    }

    /** Records, pauses, resumes and finishes; the notification shows meanwhile and goes after. */
    void job(RecordingActivity a, int channels) throws Exception {
        // With a recorder live, this first start command posts notification 1 instead of stopping.
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(RecordingActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        record(2000);
        a.findViewById(R.id.recording_pause).performClick();
        // position counts frames. After two seconds it must exceed 44100, one second, which leaves
        // slack for slow threads.
        long first = a.recording.position;
        assertEquals("Paused", text(a, R.id.recording_state));
        a.findViewById(R.id.recording_pause).performClick();
        assertEquals("Recording", text(a, R.id.recording_state));
        record(1000);
        done(a);
        assertTrue(a.isFinishing());
        long frames = a.recording.position;
        // The part after the pause must add more than 30000 frames, about 0.68 s, which shows
        // recording really resumed.
        assertTrue(first > 44100 && frames > first + 30000);
        // Byte 100 lies inside the sample data, and a non-zero value there shows the tone was
        // written rather than silence.
        assertNotEquals(0, wav(channels, frames).getShort(100));
        // With the recorder gone and the temporary file removed, the next start command finds
        // nothing pending and stops the service.
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void recordPauseResumeDoneFromRecordTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The record button's intent is captured and replayed into a built activity, which checks
        // the route from the record tab.
        main.findViewById(R.id.fab).performClick();
        job(Robolectric.buildActivity(RecordingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(), 1);
    }

    @Test
    public void flyWritesTheWavStraightAcrossPauses() throws Exception {
        // Stereo with fly on; wav then checks two-channel headers and a data size matching all
        // frames across the pause.
        shared.edit().putBoolean("fly", true).putString("channels", "2").apply();
        job(start(false), 2);
    }

    @Test
    public void resumeAppendsToThePendingRecording() throws Exception {
        try (FileOutputStream out = new FileOutputStream(temp)) {
            // Writes one second of mono PCM as a pending recording: 44100 little-endian samples of
            // value 7.
            for (int i = 0; i < 44100; i++) {
                out.write(new byte[]{7, 0});
            }
        }
        RecordingActivity a = start(true);
        // The opening time comes from the pending file: 88200 bytes / 2 bytes / 1 channel = 44100
        // frames = 1000 ms, shown as 00:01.
        assertEquals("00:01", text(a, R.id.recording_time));
        record(500);
        done(a);
        ByteBuffer samples = wav(1, a.recording.position);
        assertTrue(a.recording.position > 44100 + 10000);
        // Sample 44099 is the last pre-written one, at byte 44 + 88198. It must still read 7, so
        // new audio went after it and did not overwrite it.
        assertEquals(7, samples.getShort(44 + 2 * 44099));
    }

    @Test
    public void silenceLineShowsAfterTwoSecondsAndGoesWithSound() throws Exception {
        // All-zero samples give an RMS of 0.
        tone = false;
        RecordingActivity a = start(false);
        View line = a.findViewById(R.id.recording_silence);
        record(1500);
        // The line is still hidden after 1.5 s, shows by 2.5 s, and hides again within 300 ms of
        // tone.
        assertEquals(View.GONE, line.getVisibility());
        record(1000);
        assertEquals(View.VISIBLE, line.getVisibility());
        tone = true;
        record(300);
        assertEquals(View.GONE, line.getVisibility());
    }

    File unwritable() throws Exception {
        // A regular file named file; no folder can be created under it, so checkStorage throws
        // "Unable to create".
        File file = new File(app.getFilesDir(), "file");
        file.createNewFile();
        return new File(file, "sub");
    }

    @Test
    public void failedFinishShowsErrorAndKeepsRecording() throws Exception {
        RecordingActivity a = start(false);
        record(300);
        // The folder is changed only after recording has started, so the failure comes at save
        // time.
        shared.edit().putString("storage_path", unwritable().getPath()).apply();
        done(a);
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.recording_done).isClickable());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to create"));
        // The temporary PCM survives the failed save, so nothing recorded is lost and done can be
        // tapped again.
        assertTrue(temp.length() > 0);
    }

    @Test
    public void unwritableFolderOffersAnother() throws Exception {
        shared.edit().putString("storage_path", unwritable().getPath()).apply();
        RecordingActivity a = start(false);
        // A dialog appears when the screen starts, and recording waits until a writable folder is
        // chosen.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.recording.isRunning());
        OpenFileDialog dialog = new OpenFileDialog(a, OpenFileDialog.DIALOG_TYPE.FOLDER_DIALOG);
        dialog.setCurrentPath(folder);
        // Calls the chooser's confirm listener directly with the dialog set to folder, as its OK
        // button would.
        new FolderSelectListener(new FolderDialogClickListener(a, folder), dialog).onClick(null, 0);
        assertEquals(folder.getPath(), shared.getString("storage_path", ""));
        assertTrue(a.recording.isRunning());
    }

    @Test
    public void firstReadFasterThanRealTimeIsDropped() throws Exception {
        fastFirst = true;
        RecordingActivity a = start(false);
        record(500);
        a.stopRecording();
        // Every read after the fast first one adds 4410 mono frames, and the first adds none. The
        // temporary file holds 2 bytes per frame.
        assertEquals((reads.get() - 1) * 4410L, a.recording.position);
        assertEquals(a.recording.position * 2, temp.length());
    }

    /** A device that can't set up its microphone at 44.1 kHz. */
    @Implements(AudioRecord.class)
    public static class ShadowRefusingAudioRecord {
        @Implementation
        protected int native_setup(Object record, Object attributes, int[] sampleRate, int channelMask,
                int channelIndexMask, int audioFormat, int buffSizeInBytes, int[] sessionId,
                Parcel attributionSource, long nativeRecord, int maxSharedAudioHistoryMs, int halInputFlags) {
            // Returning ERROR from native setup leaves the AudioRecord uninitialised, as on a
            // device that refuses 44.1 kHz.
            return AudioRecord.ERROR;
        }
    }

    @Test
    @Config(shadows = ShadowRefusingAudioRecord.class)
    public void microphoneThatCannotBeSetUpIsUnavailable() {
        // Config applies the refusing shadow to this test only.
        assertFalse(AudioSupport.isMicrophoneAvailable());
    }
}
