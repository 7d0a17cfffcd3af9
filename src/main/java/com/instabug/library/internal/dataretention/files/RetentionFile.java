/*
 * Base wrapper of one java.io.File. Equality and hash follow the file's path, so two wrappers of
 * one path are equal, even when they are of different kinds.
 */
package com.instabug.library.internal.dataretention.files;

import java.io.File;

/**
 * A file on disk that retention may collect.
 */
public abstract class RetentionFile {

    private final File file;

    protected RetentionFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public long getLastModified() {
        // Gives 0 when the file does not exist, as File.lastModified does.
        return file.lastModified();
    }

    public boolean delete() {
        return file.delete();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetentionFile && ((RetentionFile) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
