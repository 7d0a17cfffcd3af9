package com.instabug.bug.cache;

/**
 * The cache of bug reports.
 */
public final class DefaultBugCache implements BugCache {
}
