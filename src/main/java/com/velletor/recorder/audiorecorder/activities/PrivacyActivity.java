package com.velletor.recorder.audiorecorder.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toolbar;

import com.velletor.recorder.audiorecorder.R;

import app.util.ThemeUtils;

/**
 * The privacy page: a short text under a toolbar in the chosen theme's colour, whose arrow closes it.
 */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the views are built
        // with the default theme.
        setTheme(ThemeUtils.getThemeStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }
}
