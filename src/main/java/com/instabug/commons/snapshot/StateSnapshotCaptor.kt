/*
 * A captor that, when started, serializes a new State into the current session folder's snapshot
 * file, first moving any existing snapshot to snapshot.old. Its Factory builds one on the
 * locator's crashes directory for the captors registry.
 */
package com.instabug.commons.snapshot

import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.di.CommonsLocator
import com.instabug.library.model.State
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

/**
 * Keeps a snapshot of the app's state in the running session's folder, so that an incident found
 * later can be reported with it. The previous snapshot is kept as the old one.
 */
class StateSnapshotCaptor(private val sessionDirectory: SessionCacheDirectory) : Captor {
    /**
     * The registry's key; every captor with this id counts as the same captor.
     */
    override val id: Int = 1

    override fun start() {
        // Without a running session no snapshot is written.
        val sessionDir = sessionDirectory.getCurrentSessionDirectory() ?: return
        // Makes the folder in case the directory implementation does not.
        sessionDir.mkdirs()
        val file = sessionDir.getSnapshotFile()
        if (file.exists()) file.renameTo(sessionDir.getOldSnapshotFile())
        ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(State()) }
    }

    /**
     * Nothing keeps running between start and shutdown, so there is nothing to stop.
     */
    override fun shutdown() = Unit

    class Factory : () -> Captor {
        override fun invoke(): Captor = StateSnapshotCaptor(CommonsLocator.getCrashesCacheDir())
    }

    companion object {
        fun File.getSnapshotFile(): File = File(this, "snapshot")
        fun File.getOldSnapshotFile(): File = File(this, "snapshot.old")
    }
}
