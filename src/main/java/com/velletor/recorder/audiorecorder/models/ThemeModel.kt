package com.velletor.recorder.audiorecorder.models

/**
 * One swatch of the theme picker: its drawable and whether it is the chosen theme.
 */
class ThemeModel(val resId: Int) {
    /**
     * Starts false for every swatch until one is marked as the chosen theme.
     */
    var isSelected = false
}
