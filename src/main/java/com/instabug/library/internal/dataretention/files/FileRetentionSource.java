/*
 * Gathers files due for retention handling from every FileRetentionItem in the store.
 * collectEntries walks the items, and collectFrom takes each item's file set and policy.
 * collectByPolicy then either keeps every file, when the policy says remove all, or keeps only
 * files whose last-modified value is above the policy's retention time. The kept files are
 * deduplicated and wrapped in RetentionFileWrapper objects. The results of all items are joined
 * into one LinkedList.
 */
package com.instabug.library.internal.dataretention.files;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;
import com.instabug.library.internal.dataretention.core.RetentionSource;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * To contain all Retention entries
 */

public class FileRetentionSource extends RetentionSource {

    public FileRetentionSource(FileStore store) {
        super(store);
    }

    /**
     * Each call builds its own FileStore, so two sources made this way do not share a store
     * instance.
     */
    public static FileRetentionSource create() {
        FileStore store = new FileStore();
        return new FileRetentionSource(store);
    }

    /**
     * returns all entries
     *
     * @return a collection of RetentionFileWrapper entries
     */
    @Override
    public Collection collectEntries() {
        // Results of all items are simply appended, so a file reached through two items appears
        // twice; duplicates are removed only inside one item's non-remove-all result.
        Collection entries = new LinkedList();
        Collection<FileRetentionItem> items = store.getEntries();
        for (FileRetentionItem item : items) {
            Collection toRemove = collectFrom(item);
            entries.addAll(toRemove);
        }
        return entries;
    }


    Collection collectFrom(FileRetentionItem item) {
        FileSet entry = item.getFileSet();
        RetentionPolicy policy = item.getPolicy();
        return collectByPolicy(entry, policy);
    }

    Collection collectByPolicy(FileSet entry, RetentionPolicy policy) {
        Collection files = entry.getFiles();
        Collection resultedFiles;
        // On the remove-all branch there is no time filter and no deduplication; each file from
        // the set is wrapped as is.
        if (policy.shouldRemoveAll()) {
            // we need to return all files
            return wrapAll(files);
        } else {
            long retentionTimeMillis = policy.getRetentionTime();

            resultedFiles = filterModifiedAfter(files, retentionTimeMillis);
            // The HashSet drops files that are equal by equals/hashCode and loses list order, so
            // the wrapped result has no defined order.
            Set nonDuplicated = new HashSet(resultedFiles);
            return wrapAll(nonDuplicated);
        }
    }

    Collection filterModifiedAfter(Collection files, long retentionTimeMillis) {
        Collection resultedFiles = new LinkedList();
        for (RetentionFile file : (Collection<RetentionFile>) files) {
            // The comparison is strict: with a retention time of 1000, a file last modified at
            // 1000 is left out and one at 1001 is kept.
            if (file.getLastModified() > retentionTimeMillis) {
                resultedFiles.add(file);
            }
        }
        return resultedFiles;
    }

    Collection wrapAll(Collection nonDuplicated) {
        Collection wrapped = new LinkedList();
        for (RetentionFile file : (Collection<RetentionFile>) nonDuplicated) {
            wrapped.add(new RetentionFileWrapper(file));
        }
        return wrapped;
    }
}
