package com.instabug.library;

/**
 * A cache directory whose content is kept by session span.
 */
public interface SpansCacheDirectory {
}
