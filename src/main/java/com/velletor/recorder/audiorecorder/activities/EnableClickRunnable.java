/*
 * Runnable that makes the parent listener's record button clickable again, undoing the disable
 * done when that button was tapped.
 */
package com.velletor.recorder.audiorecorder.activities;

/**
 * 功 能：恢复按钮可点击
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
class EnableClickRunnable implements Runnable {
    final RecordButtonListener parent;

    EnableClickRunnable(RecordButtonListener rbl) {
        parent = rbl;
    }


    @Override
    public void run() {
        parent.button.setClickable(true);
    }
}
