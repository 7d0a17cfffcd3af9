/*
 * Captors are started and shut down through the registry, which counts the origins using each
 * captor id under one lock.
 */
package com.instabug.commons.snapshot

/**
 * Something that records state while running, under a fixed id.
 */
interface Captor {
    val id: Int
    fun start()
    fun shutdown()
}

/**
 * Runs one captor of each id for as long as any feature (origin) wants it: the first origin to
 * ask starts it, the last to let go shuts it down.
 */
class CaptorsRegistry {
    private val captors = HashMap<Int, Captor>()
    private val origins = HashMap<Int, MutableSet<Int>>()

    @Synchronized
    fun start(originId: Int, factory: () -> Captor) {
        // The factory runs on every call, even when a captor with that id is already running; that
        // extra instance is read only for its id and is never started.
        val captor = factory()
        val users = origins.getOrPut(captor.id) { HashSet() }
        users.add(originId)
        // If origins 1 and 2 both start captor 1, it starts once; stop(1, 1) keeps it running and
        // stop(2, 1) shuts it down. An origin added twice still needs only one stop.
        if (captors.containsKey(captor.id)) return
        captors[captor.id] = captor
        captor.start()
    }

    @Synchronized
    fun stop(originId: Int, captorId: Int) {
        // Stopping an id that was never started does nothing.
        val users = origins[captorId] ?: return
        users.remove(originId)
        if (users.isNotEmpty()) return
        origins.remove(captorId)
        captors.remove(captorId)?.shutdown()
    }
}
