/*
 * Declares one method, a, that takes a session id and a session cache model and returns nothing.
 */
package com.instabug.apm.networking.mapping.sessions;

import com.instabug.apm.cache.model.SessionCacheModel;

/**
 * Fills one feature's records into a session before it is mapped.
 */
public interface d {
    void a(String sessionId, SessionCacheModel sessionCacheModel);
}
