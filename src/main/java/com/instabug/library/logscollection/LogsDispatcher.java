package com.instabug.library.logscollection;

/**
 * Hands logs on to their collectors.
 */
public interface LogsDispatcher {
}
