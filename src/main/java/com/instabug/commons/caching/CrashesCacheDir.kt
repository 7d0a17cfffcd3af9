/*
 * Keeps one folder per app session under the application's files directory and deletes past
 * sessions' folders once every registered watcher consents. The context is fetched on each use, so
 * every path is null until one exists. Watchers register by id and start unconsented, and each
 * consent or removal checks again whether deletion may run.
 */
package com.instabug.commons.caching

import android.content.Context
import com.instabug.library.core.InstabugCore
import java.io.File

/**
 * The crash side's folders, one per session of the app, named by session id under
 * files/instabug/crashes. Each session folder holds a "<start ms>-sst" file telling when it began.
 * Folders of past sessions are deleted once every feature watching them has consented.
 */
class CrashesCacheDir(private val context: () -> Context?) : SessionCacheDirectory {
    /**
     * Maps watcher id to whether it has consented; calling addWatcher again for an id resets it to
     * unconsented.
     */
    private val watchers = HashMap<Int, Boolean>()

    private val rootDirectory: File?
        get() = context()?.let { File(it.filesDir, "instabug/crashes") }

    override fun getCurrentSessionDirectory(): File? {
        val session = InstabugCore.getRunningSession() ?: return null
        val dir = File(rootDirectory ?: return null, session.id)
        if (!dir.exists()) {
            dir.mkdirs()
            // Only a newly made folder gets a start-time file, and the microsecond start is cut to
            // milliseconds, so 1,500,000,123,456 becomes 1,500,000,123.
            File(dir, "${session.startTimestampMicros / 1000}-sst").createNewFile()
        }
        return dir
    }

    override fun getOldSessionsDirectories(): List<File> {
        val current = InstabugCore.getRunningSession()?.id
        // With no running session every folder counts as old; plain files at the root are skipped,
        // and a root that can't be listed gives an empty list.
        return rootDirectory?.listFiles()?.filter { it.isDirectory && it.name != current } ?: emptyList()
    }

    @Synchronized
    override fun addWatcher(watcherId: Int) {
        watchers[watcherId] = false
    }

    @Synchronized
    override fun removeWatcher(watcherId: Int) {
        watchers.remove(watcherId)
        cleanseIfConsented()
    }

    @Synchronized
    override fun consentOnCleansing(watcherId: Int) {
        if (!watchers.containsKey(watcherId)) return
        watchers[watcherId] = true
        cleanseIfConsented()
    }

    private fun cleanseIfConsented() {
        // With no watchers nothing is deleted; with watchers 1 and 2, consent from 1 alone deletes
        // nothing, and consent from 2 as well deletes every old folder.
        if (watchers.isEmpty() || watchers.values.any { !it }) return
        getOldSessionsDirectories().forEach { it.deleteRecursively() }
    }

    companion object {
        /**
         * Null when the folder can't be listed or holds no file ending in -sst.
         */
        @JvmStatic
        fun getStartTimeFile(sessionDir: File): File? =
            sessionDir.listFiles()?.firstOrNull { it.name.endsWith("-sst") }
    }
}
