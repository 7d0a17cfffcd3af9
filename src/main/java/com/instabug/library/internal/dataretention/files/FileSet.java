/*
 * Holds the given list by reference and returns a fresh copy from getFiles, so callers may change
 * the copy freely.
 */
package com.instabug.library.internal.dataretention.files;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The files of one directory, wrapped as retention files.
 */
public class FileSet implements FileGroup {

    private final List<RetentionFile> files;

    public FileSet(List<RetentionFile> files) {
        this.files = files;
    }

    @Override
    public Collection getFiles() {
        return new ArrayList<>(files);
    }
}
