/*
 * Subtypes build an item from a name, a policy and any child groups; FileStore passes a directory
 * path and no children.
 */
package com.instabug.library.internal.dataretention.files;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;

/**
 * Creates the retention items of one kind of file.
 */
public abstract class BaseRetentionFactory {

    public abstract FileRetentionItem createEntry(String name, RetentionPolicy policy, FileGroup... children);
}
