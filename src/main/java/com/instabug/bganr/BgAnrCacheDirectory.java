package com.instabug.bganr;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;

import o.addFragmentOnAttachListener;

/**
 * Locates the background-ANR folder inside the current session's cache directory. The path comes
 * from the shared BgAnrFiles instance in Companion, and deletion uses the FileCacheDirectory
 * default.
 */
public final class BgAnrCacheDirectory implements FileCacheDirectory {
    public static final BgAnrFiles Companion = new BgAnrFiles(null);
    private final SessionCacheDirectory sessionDirectory;

    public BgAnrCacheDirectory(SessionCacheDirectory sessionCacheDirectory) {
        addFragmentOnAttachListener.Instrument(sessionCacheDirectory, "parentDir");
        this.sessionDirectory = sessionCacheDirectory;
    }

    @Override
    public void deleteFileDir() {
        FileCacheDirectory.DefaultImpls.deleteFileDir(this);
    }

    @Override
    public File getFileDirectory() {
        // With no current session there is nowhere to put the folder, so null is returned.
        // Otherwise the result is "<session dir>/bg_anr", which is not created on disk here.
        File currentSessionDirectory = this.sessionDirectory.getCurrentSessionDirectory();
        if (currentSessionDirectory == null) {
            return null;
        }
        return BgAnrFiles.access$getBgAnrDirectory(Companion, currentSessionDirectory);
    }
}
