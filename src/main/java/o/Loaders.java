/*
 * Starts photo and video directory loads through the activity's support LoaderManager under ids 1
 * and 3, and starts document scans through a fresh DocumentScannerTask.
 */
package o;

import android.os.Bundle;

import androidx.loader.content.Loader;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.FileType;
import droidninja.filepicker.models.PhotoDirectory;

import java.util.Comparator;
import java.util.List;

public class Loaders {

    public static void loadPhotoDirectories(final androidx.fragment.app.FragmentActivity activity, Bundle args, FileResultCallback<PhotoDirectory> listener) {
        Loader loader = activity.getSupportLoaderManager().getLoader(1);
        // An existing loader is restarted so the new arguments and listener are used; initLoader
        // would reuse the old loader and its data.
        if (loader != null) {
            activity.getSupportLoaderManager().restartLoader(1, args,
                    new PhotoDirectoryLoaderCallbacks(activity, listener));
        } else {
            activity.getSupportLoaderManager().initLoader(1, args,
                    new PhotoDirectoryLoaderCallbacks(activity, listener));
        }
    }

    public static void loadVideoDirectories(final androidx.fragment.app.FragmentActivity activity, Bundle args, FileResultCallback<PhotoDirectory> listener) {
        // Same pattern as for photos, but under id 3 so the two loads do not replace each other.
        Loader loader = activity.getSupportLoaderManager().getLoader(3);
        if (loader != null) {
            activity.getSupportLoaderManager().restartLoader(3, args,
                    new PhotoDirectoryLoaderCallbacks(activity, listener));
        } else {
            activity.getSupportLoaderManager().initLoader(3, args,
                    new PhotoDirectoryLoaderCallbacks(activity, listener));
        }
    }

    public static void loadDocuments(final androidx.fragment.app.FragmentActivity activity, List<FileType> fileTypes, Comparator<Document> comparator, DocumentResultCallback listener) {
        // A new task is built and executed on each call; nothing reuses an earlier scan.
        new DocumentScannerTask(activity, fileTypes, comparator, listener).execute();
    }
}
