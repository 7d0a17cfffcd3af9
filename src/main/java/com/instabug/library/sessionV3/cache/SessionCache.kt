/*
 * An in-memory list of finished sessions in which every member locks the cache, and getAll hands
 * out a copy, so callers can iterate while others add or remove.
 */
package com.instabug.library.sessionV3.cache

import com.instabug.library.model.session.CoreSession

/**
 * Finished sessions waiting for upload, oldest first.
 */
class SessionCache {

    private val sessions = mutableListOf<CoreSession>()

    @Synchronized
    fun add(session: CoreSession) {
        sessions.add(session)
    }

    @Synchronized
    fun getAll(): List<CoreSession> = sessions.toList()

    @Synchronized
    fun remove(ids: Collection<String>) {
        // Every session whose id is listed is removed, including repeats, and unknown ids are
        // ignored.
        sessions.removeAll { it.id in ids }
    }
}
