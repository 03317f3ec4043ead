package com.velletor.recorder.audiorecorder.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps a notification while a recording runs or is pending (SKELETON, to be completed by the
 * recording work).
 */
public class RecordingService extends Service {
    public static void refresh(Context context) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
