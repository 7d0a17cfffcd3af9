/*
 * Queries the external media store off the main thread for files whose media type is none, newest
 * added first, and sorts each returned path into one of the requested file types. doInBackground
 * runs the query and passes the cursor to byType. byType builds one list per requested type, in
 * the order the types were given, and sorts each list with the comparator when there is one.
 * onPostExecute then passes the finished map to the listener on the main thread.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the documents of the given types in the media store, off the main thread, and hands them
 * on by type, each type's list in the comparator's order when one is given.
 */
public class DocumentScannerTask extends AsyncTask<Void, Void, Map<FileType, List<Document>>> {
    private final Context context;
    private final List<FileType> fileTypes;
    private final Comparator<Document> comparator;
    private final DocumentResultCallback listener;

    public DocumentScannerTask(Context context, List<FileType> fileTypes, Comparator<Document> comparator, DocumentResultCallback listener) {
        this.context = context;
        this.fileTypes = fileTypes;
        this.comparator = comparator;
        this.listener = listener;
    }

    @Override
    protected Map<FileType, List<Document>> doInBackground(Void... voids) {
        // Try-with-resources closes the cursor once byType has returned. Only the data column is
        // requested, so byType reads each path at index 0. A null cursor reaches byType without an
        // error because try-with-resources skips closing a null resource.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            return byType(cursor);
        }
    }

    /**
     * Every requested type gets an entry before any row is read, so a type with no matching file
     * still maps to an empty list. The LinkedHashMap keeps the types in the order they were
     * requested.
     */
    Map<FileType, List<Document>> byType(Cursor cursor) {
        Map<FileType, List<Document>> found = new LinkedHashMap<>();
        for (FileType type : fileTypes) {
            found.put(type, new ArrayList<>());
        }
        // A null cursor ends the loop at once and leaves every list empty.
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(0);
            for (FileType type : fileTypes) {
                // A null path matches no type. The break sends a path only to the first matching
                // type in fileTypes, so a path that both the first and second types match lands in
                // the first type's list alone.
                if (path != null && type.matches(path)) {
                    // Each Document holds the bare file name and the full path.
                    found.get(type).add(new Document(new File(path).getName(), path));
                    break;
                }
            }
        }
        // Without a comparator, each list keeps the query's order, newest added first.
        if (comparator != null) {
            for (List<Document> documents : found.values()) {
                Collections.sort(documents, comparator);
            }
        }
        return found;
    }

    /**
     * Runs on the main thread with the map that doInBackground returned.
     */
    @Override
    protected void onPostExecute(Map<FileType, List<Document>> documents) {
        listener.onResultCallback(documents);
    }
}
