/*
 * Keeps one HttpCache per folder-and-size key in a companion map, and each instance lazily opens
 * an okhttp3 disk cache in a subfolder of the app's cache directory.
 */
package core

import java.io.File
import java.util.HashMap

class HttpCache private constructor(
    private val cacheSize: Long,
    private val cacheFolder: String) {

    private val client by lazy { HttpCacheClient(this) }

    /**
     * Built on first access, so AppContext.context() is first read then, not when the instance is
     * created.
     */
    val cache: okhttp3.Cache by lazy { okhttp3.Cache(File(AppContext.context().cacheDir, cacheFolder), cacheSize) }

    companion object {

        private val instances: HashMap<Int, HttpCache> by lazy {
            HashMap<Int, HttpCache>()
        }

        private fun instanceMap(): HashMap<Int, HttpCache> {
            return instances
        }

        fun forFolder(cacheSize: Long, cacheFolder: String): HttpCache {
            // one shared instance per folder and size
            val identifier = cacheFolder.hashCode() + cacheSize.hashCode()
            // The key is the folder's hash plus the size's hash. A hit returns the stored
            // instance; otherwise a new one is built and put in the map while holding the map's
            // lock.
            var instance: HttpCache? = instanceMap()[identifier]

            if (instance == null) {
                synchronized(instanceMap()) {
                    instance = HttpCache(cacheSize, cacheFolder)
                    instanceMap()[identifier] = instance!!
                }
            }

            return instance!!
        }
    }
}
