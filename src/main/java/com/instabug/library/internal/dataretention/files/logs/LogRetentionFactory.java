package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;
import com.instabug.library.internal.dataretention.files.BaseRetentionFactory;
import com.instabug.library.internal.dataretention.files.FileGroup;
import com.instabug.library.internal.dataretention.files.FileRetentionItem;

/**
 * Produces log entries for the retention setup.
 */
public class LogRetentionFactory extends BaseRetentionFactory {

    /**
     * @param name     file set name
     * @param policy   retention policy of the entry
     * @param children children FileGroup
     * @return the created entry
     */

    @Override
    public FileRetentionItem createEntry(String name, RetentionPolicy policy, FileGroup... children) {
        // Only the name and policy are kept by the created entry.
        LogRetentionItem entry = new LogRetentionItem(this, name, children, policy);
        return entry;
    }
}
