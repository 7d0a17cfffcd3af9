package com.instabug.bug.cache;

/**
 * A cache of bug-reporting data.
 */
public interface BugCache {
}
