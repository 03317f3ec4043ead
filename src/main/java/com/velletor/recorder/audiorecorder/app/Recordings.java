package com.velletor.recorder.audiorecorder.app;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.velletor.recorder.library.app.Storage;

import java.util.ArrayList;
import java.util.List;

/**
 * The Player tab's list of recordings (SKELETON, to be completed by the player work).
 */
public class Recordings extends BaseAdapter {
    private final Context context;
    private final ListView list;
    private final List<Storage.RecordingInfo> items = new ArrayList<>();
    private int selected = -1;
    public View loadingView;
    public View contentView;

    public Recordings(Context context, ListView list) {
        this.context = context;
        this.list = list;
        View root = (View) list.getParent().getParent();
        loadingView = root.findViewById(com.velletor.recorder.audiorecorder.R.id.loading);
        contentView = root.findViewById(com.velletor.recorder.audiorecorder.R.id.content);
    }

    public Context getContext() {
        return context;
    }

    public void load(boolean clean, Runnable done) {
        if (done != null) {
            done.run();
        }
    }

    public int getSelected() {
        return selected;
    }

    public void select(int position) {
        selected = position;
    }

    public void close() {
    }

    public void showDialog(AlertDialog.Builder builder) {
    }

    public boolean getPrefCall() {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
