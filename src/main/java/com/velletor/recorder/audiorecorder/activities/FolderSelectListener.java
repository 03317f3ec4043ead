/*
 * On the dialog's positive click, the folder the dialog shows at that moment is stored in the
 * default shared preferences. startRecording is then called on the parent's activity, which checks
 * the new folder again.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.github.obbelio.androidlibrary.widgets.OpenFileDialog;

/**
 * Takes the folder chosen in the folder dialog as the "storage_path" and starts recording there.
 */
class FolderSelectListener implements DialogInterface.OnClickListener {
    final FolderDialogClickListener parent;
    final OpenFileDialog dialog;

    FolderSelectListener(FolderDialogClickListener parent, OpenFileDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // apply changes the in-memory preferences at once and writes to disk later, so reads in
        // this process right after already see the new path.
        PreferenceManager.getDefaultSharedPreferences(parent.activity).edit()
                .putString("storage_path", dialog.getCurrentPath().getPath()).apply();
        parent.activity.startRecording();
    }
}
