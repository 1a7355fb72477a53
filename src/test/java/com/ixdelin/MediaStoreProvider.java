package com.ixdelin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The device's media store for tests: each image is a row whose DATA column is a file path, or
 * null for the items in withoutPath, as under scoped storage.
 */
public class MediaStoreProvider extends ContentProvider {

    static final Map<Uri, String> paths = new HashMap<>();
    static final Set<Uri> withoutPath = new HashSet<>();

    /**
     * Adds a picture already on disk, as the album holds it.
     */
    static Uri add(String path) {
        Uri item = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths.size() + 1);
        paths.put(item, path);
        return item;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        if (paths.containsKey(uri)) {
            cursor.addRow(new Object[] {withoutPath.contains(uri) ? null : paths.get(uri)});
        }
        return cursor;
    }

    /**
     * A new empty entry, whose file the camera writes.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return add(new File(getContext().getCacheDir(), "capture-" + paths.size() + ".jpg").getPath());
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
