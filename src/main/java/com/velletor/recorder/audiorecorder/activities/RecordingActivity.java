/*
 * Shows and controls the one recording kept in AudioApplication.recorder. onCreate reuses that
 * Recorder, or builds and starts a new one, and makes onMessage its screen callback, so messages
 * from post arrive here on the main thread. The pause button toggles stop and start by whether the
 * recording thread is alive. finishRecording stops, saves on a worker thread, then on the main
 * thread stores the file name, clears the shared recorder and refreshes the service.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.language.LanguageOption;
import app.util.ThemeUtils;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.app.AudioApplication;
import com.velletor.recorder.audiorecorder.services.RecordingService;
import com.velletor.recorder.library.app.BaseStorage;

/**
 * The recording screen: elapsed time, level, silence and state of the recording, a pause/resume
 * button and a done button that saves the recording.
 */
public class RecordingActivity extends AppCompatThemeActivity {
    /**
     * Once started it is also held by AudioApplication, so a recreated screen picks up the same
     * one in onCreate.
     */
    AudioApplication.Recorder recording;
    SharedPreferences shared;
    TextView time;
    ProgressBar level;
    View silence;
    TextView state;
    Button pause;

    public static void start(Context context, boolean resume) {
        Intent intent = new Intent(context, RecordingActivity.class);
        intent.putExtra("resume", resume);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        shared = PreferenceManager.getDefaultSharedPreferences(this);
        time = findViewById(R.id.recording_time);
        level = findViewById(R.id.recording_level);
        silence = findViewById(R.id.recording_silence);
        state = findViewById(R.id.recording_state);
        pause = findViewById(R.id.recording_pause);
        pause.setOnClickListener(new StopClickListener(this));
        ImageView done = findViewById(R.id.recording_done);
        done.setOnClickListener(new RecordButtonListener(this, done, shared));
        recording = AudioApplication.getInstance().recorder;
        // With no recording in progress a new one is built; the "resume" extra decides whether the
        // pending temporary recording continues or is deleted.
        if (recording == null) {
            recording = new AudioApplication.Recorder(getApplicationContext(), getIntent().getBooleanExtra("resume", false));
            startRecording();
        }
        // A recreated screen replaces the earlier screen's callback, so messages reach only the
        // current one.
        recording.screen = this::onMessage;
        updateViews();
    }

    boolean onMessage(Message m) {
        // Message 1 carries a double that is shifted by 100 onto the bar, e.g. -40.0 gives 60.
        // Message 2 asks for a refresh, 4 carries an error, and 5 and 6 show and hide the silence
        // mark. Returning true tells the Handler the message is handled.
        if (m.what == 1) {
            level.setProgress((int) (100 + (double) m.obj));
        } else if (m.what == 2) {
            updateViews();
        } else if (m.what == 4) {
            showError((Throwable) m.obj);
        } else if (m.what == 5 || m.what == 6) {
            silence.setVisibility(m.what == 5 ? View.VISIBLE : View.GONE);
        }
        return true;
    }

    void updateViews() {
        boolean running = recording.isRunning();
        // position counts frames, so dividing by sampleRate gives whole seconds, e.g. 160000
        // frames at 16000 give 10, shown as 00:10.
        time.setText(DateUtils.formatElapsedTime(recording.position / recording.sampleRate));
        state.setText(running ? R.string.recording_state : R.string.paused_state);
        pause.setText(running ? R.string.pause : R.string.resume);
    }

    void onStopClicked() {
        if (recording.isRunning()) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    /** Starts or resumes the recording; offers another folder when this one can't be written. */
    void startRecording() {
        try {
            // If the check throws, its message is shown with an offer to choose another folder,
            // starting from the current one. Recording is not started and the views are not
            // refreshed.
            recording.storage.checkStorage();
        } catch (RuntimeException e) {
            new AlertDialog.Builder(this)
                    .setMessage(e.getMessage())
                    .setPositiveButton(R.string.choose_folder,
                            new FolderDialogClickListener(this, BaseStorage.getFile(recording.storage.getStoragePath())))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        try {
            recording.start();
            // The recorder is published only after start succeeds, so a failed first start leaves
            // no shared recorder behind.
            AudioApplication.getInstance().recorder = recording;
        } catch (Exception e) {
            showError(e);
        }
        // This also runs after a failed start, so the labels follow whether the thread is really
        // alive.
        updateViews();
    }

    void stopRecording() {
        // stop waits for the recording thread to end, so this blocks the main thread until reading
        // stops.
        recording.stop();
        updateViews();
    }

    /** Stops, then saves the recording off the main thread and runs done, or failed after an error. */
    void finishRecording(Runnable done, Runnable failed) {
        // Because stop has waited for the thread, no more samples are written while saving runs.
        stopRecording();
        new Thread(() -> {
            try {
                // With "fly" on, the audio already went straight to the WAV at targetUri, so only
                // the temporary recording needs saving.
                if (!shared.getBoolean("fly", false)) {
                    recording.save();
                }
                runOnUiThread(() -> {
                    // The file name is stored so a later list load can reselect this recording by
                    // name. Clearing the shared recorder makes the next onCreate start a new one.
                    shared.edit().putString("last_recording", BaseStorage.getFile(recording.targetUri).getName()).apply();
                    AudioApplication.getInstance().recorder = null;
                    RecordingService.refresh(this);
                    done.run();
                });
            } catch (Exception e) {
                // On failure the shared recorder is left in place.
                runOnUiThread(() -> {
                    showError(e);
                    failed.run();
                });
            }
        }).start();
    }

    void showError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void refreshViews(LanguageOption languageOption) {
        updateViews();
    }

    @Override
    public int getThemeId() {
        return ThemeUtils.getThemeStyle();
    }
}
