/*
 * A log-file retention item that holds a file-set name and a policy. Each getFileSet call builds
 * its file set through a LogFileFactory from that name.
 */
package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;
import com.instabug.library.internal.dataretention.files.FileGroup;
import com.instabug.library.internal.dataretention.files.FileRetentionItem;
import com.instabug.library.internal.dataretention.files.FileSet;

class LogRetentionItem extends FileRetentionItem {

    final String fileName;
    final RetentionPolicy policy;

    LogRetentionItem(LogRetentionFactory logRetentionFactory, String fileName, FileGroup[] groups, RetentionPolicy policy) {
        this.fileName = fileName;
        this.policy = policy;
    }

    @Override
    public RetentionPolicy getPolicy() {
        return policy;
    }

    @Override
    public FileSet getFileSet() {
        // A new factory and file set are created on every call and nothing is cached, so two calls
        // return distinct FileSet objects.
        LogFileFactory factory = new LogFileFactory();
        FileSet toReturn = factory.createFileSet(fileName);
        return toReturn;

    }


}
