package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.files.RetentionFile;
import com.instabug.library.internal.dataretention.files.RetentionFileFactory;

import java.io.File;

/**
 * Concrete factory for creating log files
 */
public class LogFileFactory extends RetentionFileFactory {
    /**
     * Creates a new File
     *
     * @param nativeFile the native file that must be wrapped by retention file
     * @return a new File
     */
    @Override
    public RetentionFile createFile(File nativeFile) {
        // Every native file passed in is wrapped as a LogFile.
        return new LogFile(nativeFile);
    }


}
