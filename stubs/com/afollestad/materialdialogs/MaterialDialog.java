// Stand-in for material-dialogs' MaterialDialog: its Builder sets up a platform AlertDialog in the
// light or dark theme, and reports the buttons to the callback that onAny sets and a tapped item of
// its single-choice list to the itemsCallbackSingleChoice callback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Only wraps a platform AlertDialog and offers just dismiss and getDialog, whereas the
 * MaterialDialog of material-dialogs is itself a Dialog with its own views.
 */
public class MaterialDialog {
    private final AlertDialog dialog;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** The platform dialog that shows this one. */
    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Theme theme = Theme.LIGHT;
        private SingleButtonCallback onAny;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private CharSequence[] items;
        private int selectedIndex;
        private ListCallbackSingleChoice singleChoice;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int id) {
            title = context.getText(id);
            return this;
        }

        public Builder content(int id) {
            content = context.getText(id);
            return this;
        }

        public Builder positiveText(int id) {
            positiveText = context.getText(id);
            return this;
        }

        public Builder negativeText(int id) {
            negativeText = context.getText(id);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoice = callback;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            onAny = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            int style = theme == Theme.LIGHT ? android.R.style.Theme_Material_Light_Dialog_Alert
                    : android.R.style.Theme_Material_Dialog_Alert;
            AlertDialog.Builder builder = new AlertDialog.Builder(context, style)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(cancelable);
            MaterialDialog[] result = new MaterialDialog[1];
            DialogInterface.OnClickListener buttons = (d, which) -> {
                if (onAny != null) {
                    onAny.onClick(result[0], which == DialogInterface.BUTTON_POSITIVE ? DialogAction.POSITIVE
                            : which == DialogInterface.BUTTON_NEGATIVE ? DialogAction.NEGATIVE : DialogAction.NEUTRAL);
                }
            };
            if (items != null) {
                builder.setSingleChoiceItems(items, selectedIndex, (d, which) -> {
                    // The row view is passed as null, where material-dialogs passes the tapped
                    // row. Here the callback runs on every tap and a true return dismisses the
                    // dialog. In material-dialogs, when a positive button is set, the callback
                    // runs when that button is pressed, unless alwaysCallSingleChoiceCallback is
                    // set.
                    if (singleChoice.onSelection(result[0], null, which, items[which])) {
                        d.dismiss();
                    }
                });
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, buttons);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, buttons);
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            result[0] = new MaterialDialog(dialog);
            return result[0];
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.dialog.show();
            return dialog;
        }
    }
}
