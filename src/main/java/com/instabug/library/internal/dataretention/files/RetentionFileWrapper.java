/*
 * Carries a collected file to RetentionWorkerAction; delete reports false when the file could not
 * be removed.
 */
package com.instabug.library.internal.dataretention.files;

/**
 * A collected file, deleted when retention runs.
 */
public class RetentionFileWrapper {

    private final RetentionFile file;

    public RetentionFileWrapper(RetentionFile file) {
        this.file = file;
    }

    public RetentionFile getFile() {
        return file;
    }

    public boolean delete() {
        return file.delete();
    }
}
