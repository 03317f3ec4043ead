/*
 * Keeps a foreground notification up while the application holds a recorder or a non-empty
 * temporary recording exists, and stops the service once neither holds. Callers only ever start it
 * through refresh, and each start re-runs the same check. The same call therefore posts the
 * notification, updates it, or takes it down. Tapping the notification reopens the recording
 * screen with the resume extra set.
 */
package com.velletor.recorder.audiorecorder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.activities.RecordingActivity;
import com.velletor.recorder.audiorecorder.app.AudioApplication;
import com.velletor.recorder.library.app.Storage;

/**
 * Keeps a notification while a recording runs or is pending; its tap opens the recording screen.
 */
public class RecordingService extends Service {
    /**
     * Only starts the service; onStartCommand then decides whether it stays in the foreground or
     * stops itself, so callers never need to stop it directly.
     */
    public static void refresh(Context context) {
        context.startService(new Intent(context, RecordingService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service stops only when both checks fail: no live recorder in the application object
        // and no temporary PCM with data from an unsaved recording. Not sticky means the system
        // will not recreate the service after its process is killed.
        if (AudioApplication.getInstance().recorder == null && !new Storage(this).recordingPending()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        Notification.Builder builder;
        // Channels came with Android 8; the manifest's minSdkVersion is 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("recording", getString(R.string.recording_state), NotificationManager.IMPORTANCE_LOW));
            // The builder names the channel created just above.
            builder = new Notification.Builder(this, "recording");
        } else {
            builder = new Notification.Builder(this);
        }
        // The resume extra asks the recording screen to continue the pending recording; the tests
        // open it the same way.
        Intent open = new Intent(this, RecordingActivity.class).putExtra("resume", true);
        // The fixed id 1 makes each refresh replace the one notification rather than add another,
        // and the tests read it back by that id. setOngoing keeps it from being swiped away while
        // recording.
        startForeground(1, builder
                .setSmallIcon(R.drawable.record_button)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.recording_state))
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service offers no binding and is driven only by start intents.
        return null;
    }
}
