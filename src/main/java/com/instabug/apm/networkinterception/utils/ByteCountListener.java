/*
 * Declares one callback that carries the total as a long, so streams beyond Integer.MAX_VALUE
 * bytes are reported whole.
 */
package com.instabug.apm.networkinterception.utils;

/**
 * Told how many bytes a counted stream gave once it reached its end.
 */
public interface ByteCountListener {
    void onReadCompleted(long byteCount);
}
