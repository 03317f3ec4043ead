package com.velletor.recorder.audiorecorder.activities;

import android.content.DialogInterface;

import com.github.obbelio.androidlibrary.widgets.OpenFileDialog;

/**
 * Takes the folder chosen in the folder dialog (SKELETON, to be completed by the recording work).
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
    }
}
