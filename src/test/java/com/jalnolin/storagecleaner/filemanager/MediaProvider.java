package com.jalnolin.storagecleaner.filemanager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Stands in for the phone's media store (the system's media provider, which Robolectric has none
 * of): a query on the external images or videos table answers one row per file under shared
 * storage, walked at query time, whose type by extension is an image or a video. Only query does
 * work; the app calls none of the other members.
 */
public class MediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind;
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) kind = "image/";
        else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) kind = "video/";
        else return null;
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        add(cursor, Environment.getExternalStorageDirectory(), kind);
        return cursor;
    }

    private static void add(MatrixCursor cursor, File folder, String kind) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                add(cursor, file, kind);
                continue;
            }
            // after the last dot: getFileExtensionFromUrl gives none for a name with a space
            String name = file.getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            if (type == null || !type.startsWith(kind)) continue;
            // a column the query didn't ask for is left out
            cursor.newRow().add(COLUMNS[0], file.length()).add(COLUMNS[1], file.getPath())
                    .add(COLUMNS[2], file.getName()).add(COLUMNS[3], type);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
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
