/*
 * Implementations name their folder through getFileDirectory, and DefaultImpls.deleteFileDir gives
 * them a shared body for deleteFileDir.
 */
package com.instabug.commons.caching;

import java.io.File;

/**
 * A folder a feature keeps its files in; null while it has none.
 */
public interface FileCacheDirectory {

    File getFileDirectory();

    void deleteFileDir();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Deletes the folder with everything in it, if there is one.
         */
        public static void deleteFileDir(FileCacheDirectory directory) {
            File dir = directory.getFileDirectory();
            if (dir != null) {
                // Deletes the children before the folder itself; the success flag is ignored.
                kotlin.io.FilesKt.deleteRecursively(dir);
            }
        }
    }
}
