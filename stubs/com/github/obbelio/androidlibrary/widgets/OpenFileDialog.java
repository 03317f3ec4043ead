// Stand-in for the widget library's OpenFileDialog: a folder chooser in a platform AlertDialog that
// lists the subfolders of its current folder; a tap goes into one, ".." goes up.
package com.github.obbelio.androidlibrary.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class OpenFileDialog {
    public enum DIALOG_TYPE {
        FOLDER_DIALOG
    }

    private final Context context;
    private File currentPath;
    private int positiveId;
    private DialogInterface.OnClickListener positive;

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
        positiveId = id;
        positive = listener;
    }

    public void show() {
        ListView list = new ListView(context);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(currentPath.getPath())
                .setView(list)
                .setPositiveButton(positiveId, positive)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        list.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            currentPath = name.equals("..") ? currentPath.getParentFile() : new File(currentPath, name);
            dialog.setTitle(currentPath.getPath());
            fill(list);
        });
        fill(list);
    }

    private void fill(ListView list) {
        ArrayList<String> names = new ArrayList<>();
        if (currentPath.getParentFile() != null) {
            names.add("..");
        }
        File[] folders = currentPath.listFiles(File::isDirectory);
        if (folders != null) {
            Arrays.sort(folders);
            for (File folder : folders) {
                names.add(folder.getName());
            }
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }
}
