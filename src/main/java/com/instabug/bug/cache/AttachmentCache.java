package com.instabug.bug.cache;

/**
 * The cache of bug report attachments.
 */
public final class AttachmentCache implements BugCache {
}
