// Stand-in for the widget library's OpenFileDialog (SKELETON, to be completed by the recording work).
package com.github.obbelio.androidlibrary.widgets;

import android.content.Context;
import android.content.DialogInterface;

import java.io.File;

public class OpenFileDialog {
    public enum DIALOG_TYPE {
        FOLDER_DIALOG
    }

    private final Context context;
    private File currentPath;

    public OpenFileDialog(Context context, DIALOG_TYPE type) {
        this.context = context;
    }

    public void setCurrentPath(File path) {
        currentPath = path;
    }

    public File getCurrentPath() {
        return currentPath;
    }

    public void setPositiveButton(int id, DialogInterface.OnClickListener listener) {
    }

    public void show() {
    }
}
