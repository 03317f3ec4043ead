/*
 * Dialog click handler that opens a folder-picker dialog at the stored path. It wires the picker's
 * OK button to a FolderSelectListener, which receives both this listener and the picker.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.content.DialogInterface;

import com.github.obbelio.androidlibrary.widgets.OpenFileDialog;

import java.io.File;

/**
 * 功 能：打开选择文件夹的对话框
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
class FolderDialogClickListener implements DialogInterface.OnClickListener {
    final RecordingActivity activity;
    final File file;

    FolderDialogClickListener(RecordingActivity parent, File path) {
        activity = parent;
        file = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final OpenFileDialog d = new OpenFileDialog(activity, OpenFileDialog.DIALOG_TYPE.FOLDER_DIALOG);
        // Browsing starts at the path given to the constructor, not at a fixed root.
        d.setCurrentPath(file);
        d.setPositiveButton(android.R.string.ok, new FolderSelectListener(this,d));
        d.show();
    }
}
