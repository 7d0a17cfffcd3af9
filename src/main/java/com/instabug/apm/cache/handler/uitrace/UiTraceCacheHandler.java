/*
 * One lookup: the UI traces of a session id, as an untyped list.
 */
package com.instabug.apm.cache.handler.uitrace;

import java.util.List;

/**
 * Store of the UI traces ended during each APM session.
 */
public interface UiTraceCacheHandler {
    List getUiTracesForSession(String sessionId);
}
