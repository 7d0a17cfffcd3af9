/*
 * Measures the total bytes stored under the app's files directory in its assetpacks folder by
 * summing file lengths recursively.
 */
package o;

import android.content.Context;

import java.io.File;

final class AssetPackSizer {
    private final Context context;

    AssetPackSizer(Context context) {
        this.context = context;
    }

    private static long directorySize(File file) {
        // A plain file returns its length, and a missing path is not a directory, so File.length
        // gives 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // A null listing (unreadable directory) adds nothing.
        if (files != null) {
            for (File child : files) {
                size += directorySize(child);
            }
        }
        return size;
    }

    final long getTotalSize() {
        return directorySize(new File(this.context.getFilesDir(), "assetpacks"));
    }
}
