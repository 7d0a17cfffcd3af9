/*
 * Builds the retention items each time it is asked: one item for the disk logs directory, or none
 * before the kit has an application context.
 */
package com.instabug.library.internal.dataretention.files;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.internal.dataretention.core.RetentionPolicy;
import com.instabug.library.internal.dataretention.core.RetentionStore;
import com.instabug.library.internal.dataretention.files.logs.LogRetentionFactory;
import com.instabug.library.internal.resolver.LoggingSettingsResolver;
import com.instabug.library.model.LoggingSettings;
import com.instabug.library.util.FileUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The kit's retained files: its disk logs, all collected while the logging level is zero.
 */
public class FileStore extends RetentionStore {

    @Override
    public Collection getEntries() {
        List<FileRetentionItem> entries = new ArrayList<>();
        Context context = Instabug.getApplicationContext();
        if (context != null) {
            LoggingSettings settings = LoggingSettingsResolver.getInstance().getLoggingSettings();
            // Null settings count as logging off. For example level 0 gives removeAll true, and
            // level 2 gives false.
            boolean loggingOff = settings == null || settings.getLoggingLevel() == 0;
            // The same Long.MAX_VALUE time is used whatever the level.
            RetentionPolicy policy = new RetentionPolicy(loggingOff, Long.MAX_VALUE);
            String logsPath = FileUtils.getLogsDirectory(context).getAbsolutePath();
            // The factory gets the absolute path of the logs directory and no child groups.
            entries.add(new LogRetentionFactory().createEntry(logsPath, policy));
        }
        return entries;
    }
}
