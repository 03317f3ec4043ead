package com.velletor.recorder.audiorecorder.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.Storage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordingStorage extends Storage {

    // UTC-based date format for timestamps
    public static final SimpleDateFormat TIMESTAMP_FORMAT = new UtcDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);

    public RecordingStorage(Context context) {
        super(context);
    }

    // Formats a file name with various date/time components
    public static String formatFileName(String fileName, Date targetDate) {
        // Each placeholder is replaced everywhere it occurs. %T is the current time in seconds,
        // not targetDate. Other text is kept as is.
        return fileName
                .replaceAll("%s", Storage.SIMPLE_FORMAT.format(targetDate))
                .replaceAll("%I", Storage.ISO8601_FORMAT.format(targetDate))
                .replaceAll("%T", "" + (System.currentTimeMillis() / 1000))
                .replaceAll("%U", TIMESTAMP_FORMAT.format(targetDate));
    }

    // Returns the target URI for the output file
    public Uri getOutputUri() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        String encodingFormat = shared.getString("encoding", "");
        String rawFileName = shared.getString("format", "%s");
        String formattedFileName = formatFileName(rawFileName, new Date());

        Uri fileUri = getStoragePath();  // Get the base directory for recordings
        String scheme = fileUri.getScheme();  // Determine the URI scheme (file or content)

        // Content URIs are only handled on API 21+. On older versions a content URI falls through
        // to UnknownUri.
        if (Build.VERSION.SDK_INT >= 21 && scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            // Use content provider to create a document file
            return BaseStorage.createFile(context, fileUri, formattedFileName, encodingFormat);
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            // Use legacy file system access
            File folder = BaseStorage.getFile(fileUri);
            // The second exists check accepts a folder created by someone else between the first
            // check and mkdirs.
            if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
                throw new RuntimeException("Unable to create: " + fileUri);
            }
            return Uri.fromFile(BaseStorage.getNextFile(folder, formattedFileName, encodingFormat));
        } else {
            throw new BaseStorage.UnknownUri();  // Unsupported URI scheme
        }
    }

    // Returns the output file based on the specified folder and file name
    public File getOutputFile(File folder, String fileNameTemplate) {
        // The name comes from the "format" preference. fileNameTemplate fills the slot that
        // getOutputUri fills with the encoding.
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        String rawFileName = shared.getString("format", "%s");
        String formattedFileName = formatFileName(rawFileName, new Date());

        if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
            throw new RuntimeException("Unable to create: " + folder);
        }

        return BaseStorage.getNextFile(folder, formattedFileName, fileNameTemplate);
    }
}
