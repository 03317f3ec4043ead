// Stand-in for the support library's AlertDialog: wraps the platform's android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Only holds a platform dialog and is no Dialog itself, unlike the support AlertDialog; its
 * Builder has just a few setters.
 */
public class AlertDialog {
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int id) {
            builder.setTitle(id);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int id, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(id, listener);
            return this;
        }

        public Builder setNegativeButton(int id, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(id, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }
    }
}
