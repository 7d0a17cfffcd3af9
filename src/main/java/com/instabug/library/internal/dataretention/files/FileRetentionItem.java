/*
 * Pairs a FileSet with the RetentionPolicy that decides which of its files are collected.
 */
package com.instabug.library.internal.dataretention.files;

import com.instabug.library.internal.dataretention.core.RetentionPolicy;

/**
 * A named set of files and the policy that selects which of them are collected.
 */
public abstract class FileRetentionItem {

    public abstract RetentionPolicy getPolicy();

    public abstract FileSet getFileSet();
}
