package com.velletor.recorder.audiorecorder.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * The privacy page (SKELETON, to be completed by the theme work).
 */
public class PrivacyActivity extends AppCompatActivity {
}
