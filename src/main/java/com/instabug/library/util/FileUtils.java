/*
 * Static file helpers: an in-place sort by modification time, a recursive size sum, and the logs
 * directory under the internal attachments directory.
 */
package com.instabug.library.util;

import android.content.Context;

import com.instabug.library.internal.storage.AttachmentManager;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * File helpers of the kit.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Oldest first.
     */
    public static void sortByLastModifiedAsc(List<File> files) {
        // Sorts the given list in place; File.lastModified returns 0 for a missing file, so such
        // files come first.
        Collections.sort(files, (first, second) -> Long.compare(first.lastModified(), second.lastModified()));
    }

    /**
     * The length of a file, or the summed length of every file below a directory.
     */
    public static long getSize(File file) {
        // A null or missing path counts as 0 bytes, so a file deleted meanwhile does not fail the
        // sum.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        // listFiles returns null when the directory cannot be read, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The directory the disk logs are written to, created if missing.
     */
    public static File getLogsDirectory(Context context) {
        File directory = new File(AttachmentManager.getAttachmentInternalDirectory(context), "logs");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
