package com.velletor.recorder.audiorecorder.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.os.PowerManager;

import com.velletor.recorder.audiorecorder.services.RecordingService;
import com.velletor.recorder.library.app.SoundConfig;
import com.velletor.recorder.library.app.SoundMath;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one recording session: reads from audioRecord until recorder.stopFlag is set, feeds the
 * encoder and posts levels and positions through recorder.post.
 */
class RecordingThread extends Thread {
    final AudioApplication.Recorder recorder;
    final Thread waitThread;
    final AtomicBoolean stopRequested;
    final AudioRecord audioRecord;
    final SharedPreferences preferences;

    // Constructor to initialize all fields
    RecordingThread(AudioApplication.Recorder recorder, String name, Thread waitThread, AtomicBoolean stopRequested, AudioRecord audioRecord, SharedPreferences preferences) {
        super(name);
        this.recorder = recorder;
        this.waitThread = waitThread;
        this.stopRequested = stopRequested;
        this.audioRecord = audioRecord;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        // Handle waiting for previous recording thread
        if (waitThread != null) {
            // The previous thread is told to stop and then awaited, so two threads never drive the
            // same recorder at once. If this thread is interrupted while waiting, it releases its
            // audio recorder and returns without recording.
            stopRequested.set(true);
            waitThread.interrupt();
            try {
                waitThread.join();
            } catch (InterruptedException ignored) {
                audioRecord.release();
                return;
            }
        }

        // Acquire wake lock to prevent CPU sleep during recording
        PowerManager pm = (PowerManager) recorder.context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                RecordingService.class.getCanonicalName() + "_cpulock");
        // Not reference counted, so the single release in finally frees it however often acquire
        // ran. The timeout is 30 * 60 * 1000 = 1,800,000 ms, after which the lock lapses even if
        // recording goes on.
        wl.setReferenceCounted(false);
        wl.acquire(30 * 60 * 1000L /*30 minutes*/);

        // Set thread priority for audio processing
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);

        boolean silenceReported = false;
        int currentSequenceLength = 0;
        short[] buffer = null;
        long lastProcessTime = System.currentTimeMillis();
        int framesSinceUpdate = 0;
        long lastSoundPosition = recorder.position;
        long samplesSinceStart = 0;
        long startTimeMillis = System.currentTimeMillis();

        try {
            audioRecord.startRecording();

            // Equals sampleRate, i.e. one second of frames; for example 44100 at 44.1 kHz.
            int updateThreshold = recorder.sampleRate * 1000 / 1000;

            while (!recorder.stopFlag.get()) {

                // Reinitialize buffer if needed
                synchronized (recorder.monitor) {

                    // Reallocated under the monitor so a bufferSize change takes effect at the
                    // next read.
                    if (buffer == null || buffer.length != recorder.bufferSize) {
                        buffer = new short[recorder.bufferSize];
                    }
                }

                // Read audio data from microphone
                int readSize = audioRecord.read(buffer, 0, buffer.length);

                // A negative result is an AudioRecord error code; leaving the loop still runs the
                // finally block.
                if (readSize < 0) {
                    break;
                }

                // Frames expected from the time passed since the last read, and frames actually read
                long currentTime = System.currentTimeMillis();
                // Frames that elapsed wall time accounts for: for example, 20 ms at 44100 is 882.
                // Actual frames are samples divided by channels, so 1764 stereo samples is also
                // 882.
                long expectedFrames = (currentTime - lastProcessTime) * recorder.sampleRate / 1000;
                int framesRead = readSize / SoundConfig.getChannels(recorder.context);

                boolean shouldProcess = true;

                // Only before the first processed buffer: a read holding more frames than elapsed
                // time explains is dropped. It is neither encoded nor counted, but lastProcessTime
                // still advances.
                if (currentSequenceLength == 0 && expectedFrames < framesRead) {
                    shouldProcess = false;
                }

                lastProcessTime = currentTime;

                if (shouldProcess) {
                    recorder.encoder.write(buffer, 0, readSize);

                    short[] frameBuffer = buffer;

                    int bufferIndex = 0;

                    // Leftover samples from the last read are prepended so frames continue across
                    // reads. For example, 100 pending plus 1000 read gives 1100. With frameSize
                    // 256 that is 1024 aligned and 76 kept as pending.
                    if (recorder.pending != null) {
                        // Combine pending buffer with new data
                        ShortBuffer combined = ShortBuffer.allocate(recorder.pending.position() + readSize);
                        ((Buffer) recorder.pending).flip();
                        combined.put(recorder.pending);
                        combined.put(frameBuffer, 0, readSize);
                        frameBuffer = new short[combined.position()];
                        bufferIndex = frameBuffer.length;
                        ((Buffer) combined).flip();
                        combined.get(frameBuffer, 0, frameBuffer.length);
                    } else {
                        bufferIndex = readSize;
                    }

                    // Process audio in chunks aligned to frame size
                    int alignedLength = bufferIndex / recorder.frameSize * recorder.frameSize;

                    for (int pos = 0; pos < alignedLength; pos += recorder.frameSize) {
                        // Calculate amplitude of the frame
                        double amplitude = SoundMath.getAmplitude(frameBuffer, pos, recorder.frameSize);

                        // Track last time sound was detected
                        if (amplitude != 0) {
                            // Holds the frame position just after the last non-silent frame. pos
                            // counts samples, hence the division by channels.
                            lastSoundPosition = recorder.position + (pos + recorder.frameSize) / SoundConfig.getChannels(recorder.context);
                        }

                        // Convert amplitude to decibels
                        double db = SoundMath.getDb(amplitude);
                        recorder.post(1, db);
                    }

                    // Store remaining samples that didn't form a complete frame
                    int remainingSamples = bufferIndex - alignedLength;

                    if (remainingSamples > 0) {
                        recorder.pending = ShortBuffer.allocate(remainingSamples);
                        recorder.pending.put(frameBuffer, alignedLength, remainingSamples);
                    } else {
                        recorder.pending = null;
                    }

                    // Advances by all frames read, including samples now held in pending.
                    recorder.position += framesRead;
                    framesSinceUpdate += framesRead;

                    // Notify listeners about sequence progress
                    if (framesSinceUpdate > updateThreshold) {
                        recorder.post(2, recorder.position);
                        // Subtracting rather than zeroing keeps the remainder, so updates average
                        // one per second.
                        framesSinceUpdate -= updateThreshold;
                    }

                    samplesSinceStart += framesRead;

                    // Report when no sound was detected for more than 2 seconds, and when it returns
                    if (recorder.position - lastSoundPosition > recorder.sampleRate * 2) {
                        if (!silenceReported) {
                            recorder.post(5, null);
                            silenceReported = true;
                        }
                    } else {
                        if (silenceReported) {
                            recorder.post(6, null);
                            silenceReported = false;
                        }
                    }

                    // Resync the sample counter if it lags more than 2 seconds
                    long calculatedSamplesSinceStart = (currentTime - startTimeMillis) * recorder.sampleRate / 1000;
                    // Only jumps forward to the wall-clock count, and only when more than two
                    // seconds behind.
                    if (calculatedSamplesSinceStart - samplesSinceStart > recorder.sampleRate * 2) {
                        samplesSinceStart = calculatedSamplesSinceStart;
                    }

                    currentSequenceLength = 1;
                }
            }
        } catch (Exception e) {
            // Any exception ends recording; the finally block still releases everything.
            recorder.reportError(e);
        } finally {
            // Release wake lock
            wl.release();

            recorder.post(3, null);

            // Release audio recorder
            if (audioRecord != null) {
                audioRecord.release();
            }

            // Close the encoder unless the "fly" preference is set
            if (!preferences.getBoolean("fly", false)) {
                try {
                    if (recorder.encoder != null) {
                        recorder.encoder.close();
                        recorder.encoder = null;
                    }
                } catch (RuntimeException e) {
                    recorder.reportError(e);
                }
            }
        }
    }
}
