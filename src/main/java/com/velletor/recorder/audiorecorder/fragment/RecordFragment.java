package com.velletor.recorder.audiorecorder.fragment;

import app.language.LanguageOption;
import org.common.app.base.util.SettingsLauncher;
import app.util.ThemeUtils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velletor.recorder.audiorecorder.activities.MainActivity;
import com.velletor.recorder.audiorecorder.activities.RecordingActivity;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.MainApplication;
import com.velletor.recorder.library.app.Storage;

/**
 * Record screen: shows the storage path and free space, and starts recording. Views are bound only
 * once the storage permission is granted.
 */
public class RecordFragment extends Fragment {
    private TextView pathView;
    private TextView sizeView;

    /**
     * Updates the free space and recording time shown on the screen.
     */
    private void updateInfo() {
        Storage storage = new Storage(getActivity());
        Uri targetUri = storage.getStoragePath();

        long rawSize = BaseStorage.getFree(getActivity(), targetUri);
        // Converts the free bytes into a recording duration for display.
        long duration = Storage.getDuration(getActivity(), rawSize);

        // Stays null until bindViews runs after the storage permission is granted.
        if (sizeView != null) {
            sizeView.setText(MainApplication.formatter.formatFree(getActivity(), rawSize, duration));
        }
    }

    /**
     * Initiates the recording process. Checks and requests audio recording permission if required.
     *
     * @param view The view that triggered the recording action.
     */
    private void startRecording(View view) {
        // Without the audio permission, request code 4098 is used. Recording then starts from
        // onRequestPermissionsResult on a grant.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    4098
            );
            return;
        }

        RecordingActivity.start(getActivity(), false);
    }

    /**
     * Checks if the app has permission to write to external storage.
     * If not, it requests the required permissions.
     *
     * @param view The root view of the fragment.
     */
    private void checkStoragePermission(View view) {
        // Request code 4097. Until granted, pathView and sizeView stay null and the record button
        // is not wired.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    4097
            );
            return;
        }

        bindViews(view);
    }

    /**
     * Called from onViewCreated; does nothing.
     *
     * @param view The root view of the fragment.
     */
    private void onViewReady(View view) {
    }

    /**
     * Binds UI components and sets up needed listeners.
     *
     * @param view The root view of the fragment.
     */
    private void bindViews(View view) {
        pathView = view.findViewById(2131296615);
        sizeView = view.findViewById(2131296616);

        updateInfo();
        setupRecordButton(view);
    }

    /**
     * Initializes and sets up the record button listener.
     *
     * @param view The root view of the fragment.
     */
    private void setupRecordButton(View view) {
        FloatingActionButton recordButton = view.findViewById(2131296337);
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setOnClickListener(v -> startRecording(getView()));
    }

    /**
     * Inflates the fragment layout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131492916, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Storage denial: if a rationale may be shown, MainActivity is finished. If not, as after
        // a permanent denial, a settings dialog is offered.
        if (requestCode == 4097) {

            if (!allPermissionsGranted(grantResults)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (getActivity() instanceof MainActivity) {
                        getActivity().finish();
                    }
                } else {
                    showPermissionDialog(4097);
                }
            } else {
                bindViews(getView());
            }

        } else if (requestCode == 4098) {

            // Audio denial only reacts when no rationale may be shown; otherwise nothing happens.
            if (!allPermissionsGranted(grantResults)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog(4098);
                }
            } else {
                RecordingActivity.start(getActivity(), false);
            }

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // pathView is null until the storage permission has been granted.
        if (pathView != null) {
            Storage storage = new Storage(getActivity());
            Uri uri = storage.getStoragePath();
            pathView.setText(getString(2131820611, uri.getPath()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so a denied permission is requested again and a granted one
        // rebinds the views.
        checkStoragePermission(getView());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    /**
     * Displays a dialog asking the user to enable permissions through app settings.
     */
    private void showPermissionDialog(int requestCode) {
        // Not cancelable, so the user must pick a button. Positive opens settings; negative
        // finishes MainActivity only for the storage request.
        new MaterialDialog.Builder(getActivity())
                .title(2131820795)
                .content(2131820793)
                .positiveText(2131820794)
                .negativeText(2131820587)
                .theme(ThemeUtils.themeFor(ThemeUtils.getThemeStyle()))
                .onAny((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        SettingsLauncher launcher = new SettingsLauncher(getActivity());
                        launcher.launch();
                        dialog.dismiss();
                    } else {
                        if (requestCode == 4097) {
                            if (getActivity() instanceof MainActivity) {
                                getActivity().finish();
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * Helper method to check if all permissions were granted.
     *
     * @param grantResults The result from permission callback
     * @return true if all permissions granted, false otherwise
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty result, as from an interrupted request, counts as denied.
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Refreshes the storage path and free space info in the new language.
     *
     * @param languageOption The language now chosen.
     */
    public void onLanguageChanged(LanguageOption languageOption) {
        // The option itself is not read; path and free space are refreshed.
        if (pathView != null) {
            Storage storage = new Storage(getActivity());
            Uri uri = storage.getStoragePath();
            pathView.setText(getString(2131820611, uri.getPath()));
        }

        updateInfo();
    }
}
