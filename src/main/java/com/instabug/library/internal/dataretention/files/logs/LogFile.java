/*
 * RetentionFile kind for disk logs; only the type differs from its base.
 */
package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.files.RetentionFile;

import java.io.File;

/**
 * A disk log file under retention.
 */
public class LogFile extends RetentionFile {

    public LogFile(File file) {
        super(file);
    }
}
