/*
 * Static helpers for a directory of log files, each named by its creation time in milliseconds
 * plus ".txt". They pick the file to append to, create new files, remove the oldest file, and
 * check sizes against the resolver's logging settings. getLatestLogFile reuses the most recently
 * modified file only when the timestamp in its name falls today; otherwise it creates a new file,
 * so each new day starts a new file. When no settings are loaded, the size limits fall back to
 * 20000 for the total and 5000 per file.
 */
package com.instabug.library.logging.disklogs;

import android.text.format.DateUtils;

import com.instabug.library.internal.resolver.LoggingSettingsResolver;
import com.instabug.library.model.LoggingSettings;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LogFilesKt {
    public static final LogFilesKt INSTANCE = new LogFilesKt();

    private LogFilesKt() {
    }

    /**
     * Sorts the entries by last-modified time, oldest first, and deletes the first one. A null
     * directory, an unreadable listing or an empty directory does nothing, and the result of
     * delete is ignored.
     */
    public static final void deleteOldestLogFile(@Nullable File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return;
        }
        if (!(files.length == 0)) {
            List<File> loggingFiles = new ArrayList<>(Arrays.asList(files));
            FileUtils.sortByLastModifiedAsc(loggingFiles);
            ((File) loggingFiles.get(0)).delete();
        }
    }

    public static final boolean isFileSizeExceeded(@Nullable File file) {
        if (file == null) {
            return false;
        }
        LoggingSettings loggingSettings = LoggingSettingsResolver.getInstance().getLoggingSettings();
        long maxSize = loggingSettings == null ? 20000L : loggingSettings.getMaxTotalLogsSize();
        // Compares the whole directory's size against the total limit; a null file returns false.
        return FileUtils.getSize(file) >= maxSize;
    }


    public static final boolean isLogFileFull(@NotNull File logFile) {
        LoggingSettings loggingSettings = LoggingSettingsResolver.getInstance().getLoggingSettings();
        long maxLogFileSize = loggingSettings == null ? 5000L : loggingSettings.getMaxLogFileSize();
        // The check uses >=, so with the default limit of 5000, a file whose size is exactly 5000
        // already counts as full.
        return FileUtils.getSize(logFile) >= maxLogFileSize;
    }


    /**
     * Strips ".txt" and parses the rest as a long, so "12345.txt" gives 12345. A null file or a
     * name that is not a number gives -1.
     */
    public static final long parseFileTimestamp(@Nullable File file) {
        try {
            if (file != null) {
                String fileName = file.getName();
                if (fileName.endsWith(".txt")) {
                    fileName = fileName.replace(".txt", "");
                }
                return Long.parseLong(fileName);
            }
        } catch (Exception ex) {
        }
        return -1;
    }

    public static final File getLatestLogFile(@Nullable File file) {
        try {
            File[] files = file == null ? null : file.listFiles();
            if (files != null) {
                if (!(((File[]) files).length == 0)) {
                    List<File> loggingFiles = new ArrayList<>(Arrays.asList(files));
                    FileUtils.sortByLastModifiedAsc(loggingFiles);
                    // The choice uses the timestamp parsed from the file name, not lastModified. A
                    // file created yesterday but written today is therefore not reused, and a name
                    // that cannot be parsed yields -1, which is never today.
                    return isModifiedToday(loggingFiles.get(loggingFiles.size() - 1))
                            ? loggingFiles.get(loggingFiles.size() - 1)
                            : createLogFile(file);
                }
            }
            return createLogFile(file);
        } catch (Throwable throwable) {
            // Checked exceptions from createLogFile, such as IOException, pass through
            // sneakyThrow, so callers can receive them even though this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    public static final boolean isModifiedToday(@Nullable File file) {
        if(file != null)
            return DateUtils.isToday(parseFileTimestamp(file));
        return false;
    }

    public static final File createLogFile(@Nullable File file) throws IOException {
        if (file != null) {
            // The name is the current time in milliseconds. Two calls in the same millisecond
            // resolve to the same path, and the existing file is returned.
            String filePath = file.getAbsolutePath() + "/" + TimeUtils.currentTimeMillis() + ".txt";
            File currentLoggingFile = new File(filePath);
            if (currentLoggingFile.exists()) {
                return currentLoggingFile;
            } else {
                if(currentLoggingFile.createNewFile())
                    return currentLoggingFile;
            }
        }
        // Null is returned for a null directory, or when createNewFile reports that it created
        // nothing.
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
