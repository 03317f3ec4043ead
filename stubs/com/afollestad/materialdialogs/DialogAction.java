// Stand-in for material-dialogs' DialogAction: which button of the dialog was tapped.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
