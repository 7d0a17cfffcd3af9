/*
 * Builds and searches the background-ANR folder layout under a session directory:
 * "<session>/bg_anr" holding "trace-bl.txt" and "trace-vld.txt". Lookup methods only read the disk
 * and return null when anything is missing. getOrCreateTraceBlFile is the one method that creates
 * the folder and file. The private constructor means instances come from the shared
 * BgAnrCacheDirectory.Companion. The static access$ bridge lets BgAnrCacheDirectory reach the
 * private path builder.
 */
package com.instabug.bganr;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o.addFragmentOnAttachListener;

public final class BgAnrFiles {

    private BgAnrFiles() {}

    public static final File access$getBgAnrDirectory(BgAnrFiles files, File file) {
        return files.getBgAnrDirectory(file);
    }

    /**
     * Only joins the path string; nothing is checked or created on disk.
     */
    private final File getBgAnrDirectory(File file) {
        return new File(file.getAbsolutePath() + File.separator + "bg_anr");
    }

    private static final boolean isBgAnrDirectory(File file) {
        return file.isDirectory() && addFragmentOnAttachListener.valueOf((Object) file.getName(), (Object) "bg_anr");
    }

    private static final boolean isTraceBlFile(File file) {
        return addFragmentOnAttachListener.valueOf((Object) file.getName(), (Object) "trace-bl.txt");
    }

    private static final boolean isTraceVldFile(File file) {
        return addFragmentOnAttachListener.valueOf((Object) file.getName(), (Object) "trace-vld.txt");
    }

    public final File findBgAnrDirectory(File sessionDir) {
        addFragmentOnAttachListener.Instrument(sessionDir, "sessionDir");
        // listFiles returns null when sessionDir is not a readable directory, which becomes a null
        // result. An empty match list also gives null through firstOrNull.
        File[] listFiles = sessionDir.listFiles(BgAnrFiles::isBgAnrDirectory);
        if (listFiles == null) {
            return null;
        }
        return ArraysKt.firstOrNull(listFiles);
    }

    public final File findTraceBlFile(File sessionDir) {
        addFragmentOnAttachListener.Instrument(sessionDir, "sessionDir");
        File directory = findBgAnrDirectory(sessionDir);
        if (directory == null) {
            return null;
        }
        // The search covers only direct children of the bg_anr folder, matched by exact file name.
        File[] listFiles = directory.listFiles(BgAnrFiles::isTraceBlFile);
        if (listFiles == null) {
            return null;
        }
        return ArraysKt.firstOrNull(listFiles);
    }

    public final File findTraceVldFile(File sessionDir) {
        addFragmentOnAttachListener.Instrument(sessionDir, "sessionDir");
        File directory = findBgAnrDirectory(sessionDir);
        if (directory == null) {
            return null;
        }
        File[] listFiles = directory.listFiles(BgAnrFiles::isTraceVldFile);
        if (listFiles == null) {
            return null;
        }
        return ArraysKt.firstOrNull(listFiles);
    }

    public final File getOrCreateTraceBlFile(File sessionDir) throws IOException {
        addFragmentOnAttachListener.Instrument(sessionDir, "sessionDir");
        File directory = getBgAnrDirectory(sessionDir);
        File existingDirectory = directory.exists() ? directory : null;
        if (existingDirectory == null) {
            // If the folder still cannot be made, createNewFile below throws IOException to the
            // caller.
            directory.mkdirs();
            Unit onresumefragments = Unit.INSTANCE;
        }
        File file2 = new File(directory.getAbsolutePath() + File.separator + "trace-bl.txt");
        File file3 = file2.exists() ? file2 : null;
        if (file3 == null) {
            // Existing content is never truncated, because the file is created only when absent.
            // Repeated calls return the same file.
            file2.createNewFile();
            Unit onresumefragments2 = Unit.INSTANCE;
        }
        return file2;
    }

    public /* synthetic */ BgAnrFiles(DefaultConstructorMarker addcancellationsignal) {
        this();
    }
}
