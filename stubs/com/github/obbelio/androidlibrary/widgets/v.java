// Stand-in for the widget library's error helper: v.a(context, error) shows the error's message
// in a dialog.
package com.github.obbelio.androidlibrary.widgets;

import android.app.AlertDialog;
import android.content.Context;

public class v {
    public static void a(Context context, Throwable e) {
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        new AlertDialog.Builder(context)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
