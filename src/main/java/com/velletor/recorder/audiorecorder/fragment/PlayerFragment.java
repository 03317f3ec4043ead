/*
 * Shows the saved recordings as a list and, on each resume, reselects the recording named by the
 * "last_recording" preference. onViewCreated builds the list adapter (PlayerRecordings) and a
 * PlayerScreenReceiver. onResume then checks storage, shows the loading view and starts a load
 * whose callback swaps in the content and scrolls to the matching row. The list and recordings
 * fields are set per view, so the methods that use them rely on the view having been created.
 */
package com.velletor.recorder.audiorecorder.fragment;

import app.language.LanguageOption;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.preference.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.obbelio.androidlibrary.widgets.AppCompatThemeActivity;
import com.github.obbelio.androidlibrary.widgets.v;
import com.velletor.recorder.audiorecorder.activities.RecordingActivity;
import com.velletor.recorder.audiorecorder.app.Recordings;
import com.velletor.recorder.library.app.Storage;

public class PlayerFragment extends Fragment {
    private ListView list;
    private Recordings recordings;
    private AppCompatThemeActivity.ScreenReceiver screenReceiver;
    Storage storage;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The scroll is posted to the UI thread so the list returns to the selected row after the
        // configuration change.
        getActivity().runOnUiThread(() -> list.smoothScrollToPosition(recordings.getSelected()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Storage is made once per fragment and outlives the views, so the screen receiver and
        // openRecording can use it at any time.
        this.storage = new Storage(getActivity());
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131492915, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // recordings and screenReceiver are created in setupViews for each view, so they go with
        // it.
        recordings.close();
        screenReceiver.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getActivity());
        try {
            // A RuntimeException from the storage check is caught and handed to v.a, so the list
            // still loads afterwards.
            storage.checkStorage();
        } catch (RuntimeException e) {
            v.a(getActivity(), e);
        }

        String lastName = shared.getString("last_recording", "");

        // Runs once the load finishes. It hides the loading view, shows the content and, when a
        // row matches lastName, selects it and scrolls to it.
        Runnable done = () -> {
            int i = findRecordingPosition(lastName);
            recordings.loadingView.setVisibility(View.GONE);
            recordings.contentView.setVisibility(View.VISIBLE);
            if (i != -1) {
                recordings.select(i);
                list.smoothScrollToPosition(i);
                getActivity().runOnUiThread(() -> list.setSelection(i));
            }
        };

        recordings.loadingView.setVisibility(View.VISIBLE);
        recordings.contentView.setVisibility(View.GONE);

        // The first argument to load is true only when a last recording name is stored.
        if (!lastName.isEmpty()) {
            recordings.load(true, done);
        } else {
            recordings.load(false, done);
        }

        // Called right after the load starts rather than from done, so it does not wait for the
        // list.
        openRecording();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getActivity());

        list = view.findViewById(R.id.list);
        View empty = view.findViewById(2131296328);
        list.setEmptyView(empty);
        recordings = new PlayerRecordings(this, getActivity(), list);
        list.setAdapter(recordings);

        screenReceiver = new PlayerScreenReceiver(this, shared);
        screenReceiver.a(getActivity());
    }

    void openRecording() {
        // When recordingPending is true, RecordingActivity is started with true.
        if (storage.recordingPending()) {
            RecordingActivity.start(getActivity(), true);
        }
    }

    int findRecordingPosition(String lastName) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Finds the first row whose name equals lastName and clears the preference, so each stored
        // name is selected only once. For rows a, b and c with lastName "b", it returns 1 and sets
        // "last_recording" to an empty string. If no row matches, it returns -1.
        for (int i = 0; i < recordings.getCount(); i++) {
            Storage.RecordingInfo ri = (Storage.RecordingInfo) recordings.getItem(i);
            if (ri.name.equals(lastName)) {
                SharedPreferences.Editor edit = shared.edit();
                edit.putString("last_recording", "");
                edit.apply();
                return i;
            }
        }
        return -1;
    }

    public void onLanguageChanged(LanguageOption languageOption) {
        // A language change may come before the views, and so recordings, exist.
        if (recordings != null) {
            recordings.notifyDataSetChanged();
        }
    }
}
