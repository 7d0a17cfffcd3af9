/*
 * Subtypes choose the wrapper kind in createFile. createFileSet lists a directory once, without
 * recursing, and wraps each regular file in it.
 */
package com.instabug.library.internal.dataretention.files;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps native files as retention files of one kind.
 */
public abstract class RetentionFileFactory {

    public abstract RetentionFile createFile(File nativeFile);

    /**
     * The files directly inside the directory at path; empty when it is missing.
     */
    public FileSet createFileSet(String path) {
        List<RetentionFile> files = new ArrayList<>();
        // listFiles gives null for a missing path, a non-directory or an I/O error, which yields
        // an empty set.
        File[] nativeFiles = new File(path).listFiles();
        if (nativeFiles != null) {
            for (File nativeFile : nativeFiles) {
                if (nativeFile.isFile()) {
                    files.add(createFile(nativeFile));
                }
            }
        }
        return new FileSet(files);
    }
}
