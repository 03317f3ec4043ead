package com.velletor.recorder.library.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File and folder calls for file and content Uris.
 */
public class BaseStorage {

    /** Thrown for a Uri whose scheme is neither file nor content. */
    public static class UnknownUri extends RuntimeException {
        public UnknownUri() {
            super("Unknown uri");
        }
    }

    /** Free bytes of the folder, or of its nearest existing parent. */
    public static long getFree(Context context, Uri uri) {
        // Only a file Uri names a path to measure. For any other scheme the external storage root
        // is measured instead.
        File file = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? getFile(uri) : Environment.getExternalStorageDirectory();
        // A folder not yet created has no space of its own, so walk up to an existing parent.
        // Running out of parents gives 0.
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file == null ? 0 : file.getUsableSpace();
    }

    /**
     * This only makes sense for file Uris. The path is used as it stands.
     */
    public static File getFile(Uri uri) {
        return new File(uri.getPath());
    }

    /** folder/name.ext, or the first of "name (1).ext", "name (2).ext"... that does not exist. */
    public static File getNextFile(File folder, String name, String ext) {
        // Example: with name "rec" and ext "wav", if rec.wav and rec (1).wav exist, the result is
        // rec (2).wav.
        File file = new File(folder, name + "." + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + " (" + i + ")." + ext);
        }
        return file;
    }

    /** Creates name.ext in the document tree of a content Uri. */
    public static Uri createFile(Context context, Uri treeUri, String name, String ext) {
        // A tree Uri must first become the document Uri of its root before a child document can be
        // created under it.
        Uri folder = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        try {
            // The MIME type comes from the extension, e.g. "wav" gives audio/wav.
            return DocumentsContract.createDocument(context.getContentResolver(), folder, "audio/" + ext, name + "." + ext);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws when the file is missing or empty. */
    public static void checkFile(Context context, Uri uri) throws FileNotFoundException {
        long size;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            size = getFile(uri).length();
        } else {
            // Any scheme other than file goes through the resolver. An unreadable Uri ends as the
            // same FileNotFoundException as an empty one.
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                size = fd.getStatSize();
            } catch (IOException e) {
                throw new FileNotFoundException(uri.toString());
            }
        }
        // A zero-length file counts as missing, and so does an unknown size, which getStatSize
        // reports as -1.
        if (size <= 0) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    /** Flushes an existing file to the disk. */
    public static void sync(File file) {
        // A missing file is skipped so that the append stream below does not create it.
        if (!file.exists()) {
            return;
        }
        // Append mode opens the file without truncating it, so its content stays while the
        // descriptor is synced.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.getFD().sync();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** True when all are granted; otherwise requests them with code and returns false. */
    public static boolean checkPermissions(Fragment fragment, int code, String[] permissions) {
        // One missing permission asks for the whole list again. The answer arrives at the
        // fragment's onRequestPermissionsResult with the same code.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(permissions, code);
                return false;
            }
        }
        return true;
    }
}
