/*
 * Queries the media store's external files table through a CursorLoader for one media type. It
 * then folds the rows into PhotoDirectory objects, one per bucket, and passes the list to the
 * FileResultCallback. Rows arrive newest first, so both the folder order and each folder's path
 * list follow the date added.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import droidninja.filepicker.models.PhotoDirectory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's photos (loader id 1) or videos (loader id 3) from the media store and hands
 * them on grouped by folder, newest first.
 */
public class PhotoDirectoryLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Only id 3 selects videos; every other loader id, not just 1, loads images.
     */
    static final int VIDEO_LOADER_ID = 3;
    private final Context context;
    private final FileResultCallback<PhotoDirectory> listener;

    public PhotoDirectoryLoaderCallbacks(Context context, FileResultCallback<PhotoDirectory> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        int mediaType = id == VIDEO_LOADER_ID ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        // The media type is passed as a selection argument, and only the path, bucket id and
        // bucket name columns are fetched.
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME},
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        listener.onResultCallback(directories(data));
    }

    /**
     * Builds the folder list from the cursor rows. LinkedHashMap keeps buckets in first-seen
     * order, so rows A (bucket 5), B (bucket 9) and C (bucket 5) give folder 5 with A and C, then
     * folder 9 with B.
     */
    static List<PhotoDirectory> directories(Cursor data) {
        Map<String, PhotoDirectory> byBucket = new LinkedHashMap<>();
        // A null or empty cursor yields an empty list, and getColumnIndexOrThrow throws if a
        // column is missing.
        while (data != null && data.moveToNext()) {
            String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID));
            PhotoDirectory directory = byBucket.get(bucketId);
            if (directory == null) {
                // A bucket's display name is read only from its first row.
                directory = new PhotoDirectory(bucketId,
                        data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)));
                byBucket.put(bucketId, directory);
            }
            directory.getPaths().add(data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
        return new ArrayList<>(byBucket.values());
    }

    /**
     * No cursor is kept, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
