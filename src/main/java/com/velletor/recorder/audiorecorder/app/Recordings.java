/*
 * An adapter that lists the WAV files in the storage folder, newest first, with at most one
 * selected row, which expands into a player. load scans the folder on a worker thread and swaps
 * the results in on the main thread, keeping the selection by file name. One MediaPlayer serves
 * the selected row. It is created on first play, refreshed each second by progress while playing,
 * paused and resumed around phone calls, and released whenever the selection changes or a reload
 * drops it. Subclasses show dialogs and supply the call-pause setting.
 */
package com.velletor.recorder.audiorecorder.app;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.Storage;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Player tab's list of the folder's WAV recordings, newest first; the selected row shows its
 * player.
 */
public abstract class Recordings extends BaseAdapter {
    private final Context context;
    private final ListView list;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Storage.RecordingInfo> items = new ArrayList<>();
    /**
     * This is an index into items, or -1. getView shows the player only in this row.
     */
    private int selected = -1;
    /**
     * It is null until play succeeds and again after close.
     */
    private MediaPlayer player;
    /**
     * It is set only when a call paused playback, so the end of a call resumes only what the call
     * paused.
     */
    private boolean callPaused;
    public View loadingView;
    public View contentView;

    /**
     * Redraws all rows, then reschedules itself one second later while the player is playing. Once
     * playback stops, the loop ends.
     */
    private final Runnable progress = () -> {
        notifyDataSetChanged();
        if (player != null && player.isPlaying()) {
            this.handler.postDelayed(this.progress, 1000);
        }
    };

    /**
     * It is registered in play and unregistered in close. Any state other than idle pauses a
     * playing player if getPrefCall allows it; a return to idle resumes only a call-paused player.
     */
    private final PhoneStateListener call = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String number) {
            if (state != TelephonyManager.CALL_STATE_IDLE && player.isPlaying() && getPrefCall()) {
                callPaused = true;
                player.pause();
            } else if (state == TelephonyManager.CALL_STATE_IDLE && callPaused) {
                callPaused = false;
                player.start();
            }
            progress.run();
        }
    };

    public Recordings(Context context, ListView list) {
        this.context = context;
        this.list = list;
        // The loading and content views are looked up two levels above the list, so the list must
        // sit at that depth in the layout.
        View root = (View) list.getParent().getParent();
        loadingView = root.findViewById(R.id.loading);
        contentView = root.findViewById(R.id.content);
        list.getEmptyView().setOnClickListener(new RecordingsClickListener(this));
        // Tapping the selected row deselects it, and select then closes its player.
        list.setOnItemClickListener((parent, view, position, id) -> select(position == selected ? -1 : position));
    }

    public Context getContext() {
        return context;
    }

    /**
     * Lists the folder off the main thread, then runs done on it. clean is true when
     * "last_recording" names a file that done reselects: the selection and its player are dropped
     * first; with false the selected recording stays selected.
     */
    public void load(boolean clean, Runnable done) {
        if (clean) {
            select(-1);
        }
        File folder = BaseStorage.getFile(new Storage(context).getStoragePath());
        new Thread(() -> {
            List<Storage.RecordingInfo> found = new ArrayList<>();
            // listFiles returns null when the folder can't be read, and that case is treated as an
            // empty folder.
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".wav"));
            for (File f : files == null ? new File[0] : files) {
                try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
                    // Offset 28 of the WAV header holds the byte rate, stored little-endian, hence
                    // reverseBytes. The duration in ms is the bytes after the 44-byte header times
                    // 1000 over that rate, e.g. (1764044 − 44) × 1000 / 176400 = 10000.
                    r.seek(28);
                    long bytesPerSecond = Integer.reverseBytes(r.readInt());
                    found.add(new Storage.RecordingInfo(f.getName(), Uri.fromFile(f), f.lastModified(), (f.length() - 44) * 1000 / bytesPerSecond));
                } catch (IOException e) {
                    // Not a WAV file the player can list.
                }
            }
            // Sorted by last-modified time, descending, so the newest file comes first.
            Collections.sort(found, (a, b) -> Long.compare(b.date, a.date));
            // items and selected change only on the main thread, where the adapter is read.
            handler.post(() -> {
                if (((Activity) context).isDestroyed()) {
                    return; // the screen is gone
                }
                // The selection is carried over by name because indices shift when files come or
                // go. If the name is gone, the selection becomes -1 and the player is closed.
                String name = selected == -1 ? null : items.get(selected).name;
                items.clear();
                items.addAll(found);
                selected = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).name.equals(name)) {
                        selected = i;
                    }
                }
                if (selected == -1) {
                    close();
                }
                notifyDataSetChanged();
                if (done != null) {
                    done.run();
                }
            });
        }).start();
    }

    public int getSelected() {
        return selected;
    }

    /** Selects a row, -1 for none; another row stops the player. */
    public void select(int position) {
        // Selecting the row already selected keeps its player as it is.
        if (position != selected) {
            close();
        }
        selected = position;
        notifyDataSetChanged();
    }

    public void close() {
        if (player != null) {
            // Progress ticks and call listening stop before the player is released and cleared.
            handler.removeCallbacks(progress);
            listen(PhoneStateListener.LISTEN_NONE);
            player.release();
            player = null;
        }
    }

    private void listen(int events) {
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(call, events);
    }

    public abstract void showDialog(AlertDialog.Builder builder);

    /** True when playback pauses during phone calls. */
    public abstract boolean getPrefCall();

    /**
     * The first press creates the player for this recording and starts listening for calls; later
     * presses toggle pause. If create returns null, a toast is shown and nothing plays.
     */
    private void play(Storage.RecordingInfo ri) {
        if (player == null) {
            player = MediaPlayer.create(context, ri.uri);
            if (player == null) {
                Toast.makeText(context, R.string.cannot_play, Toast.LENGTH_SHORT).show();
                return;
            }
            player.setOnCompletionListener(mp -> notifyDataSetChanged());
            listen(PhoneStateListener.LISTEN_CALL_STATE);
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // A manual press clears any call pause, so the end of a call won't restart playback the
        // user chose.
        callPaused = false;
        // Any queued tick is removed before one runs now, so only one refresh loop is active.
        handler.removeCallbacks(progress);
        progress.run();
    }

    private void delete(Storage.RecordingInfo ri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete_recording);
        builder.setMessage(ri.name);
        builder.setPositiveButton(R.string.delete, (dialog, which) -> {
            // Deselecting closes the player before the file is deleted. The reload then lists the
            // folder without that file.
            select(-1);
            BaseStorage.getFile(ri.uri).delete();
            load(false, null);
        });
        builder.setNegativeButton(R.string.cancel, null);
        showDialog(builder);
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
        // The row position serves as the id, so ids do not stay the same across loads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows get every text and listener set again, so nothing from their earlier item
        // remains.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.recording_row, parent, false);
        Storage.RecordingInfo ri = items.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(ri.name);
        ((TextView) view.findViewById(R.id.duration)).setText(DateUtils.formatElapsedTime(ri.duration / 1000));
        ((TextView) view.findViewById(R.id.date)).setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(ri.date));
        // Only the selected row shows the player, so the play label and position, read from the
        // one shared player, matter only there.
        view.findViewById(R.id.player).setVisibility(position == selected ? View.VISIBLE : View.GONE);
        Button play = view.findViewById(R.id.play);
        play.setText(player != null && player.isPlaying() ? R.string.pause : R.string.play);
        play.setOnClickListener(v -> play(ri));
        ((TextView) view.findViewById(R.id.position)).setText(DateUtils.formatElapsedTime(player == null ? 0 : player.getCurrentPosition() / 1000));
        view.findViewById(R.id.delete).setOnClickListener(v -> delete(ri));
        return view;
    }
}
