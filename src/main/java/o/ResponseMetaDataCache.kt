package o

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 *
 * Stores response url metadata.
 *
 *
 */
object ResponseMetaDataCache {
  private val store = MetaDataStore()

  class MetaDataStore {
    private val mutex = Mutex()
    private val metaData: MutableList<ResponseMetaData> = mutableListOf()

    // The lock is released even if the block throws, so one failing edit never blocks later
    // callers.
    suspend fun modifyMyList(block: (MutableList<ResponseMetaData>) -> Unit) {
      mutex.lock()
      try {
        block(metaData)
      } finally {
        mutex.unlock()
      }
    }
  }

  data class ResponseMetaData(
    val url: String,
    val responseHeaders: String,
    val httpStatusCode: Int,
    val cdnErrorType: String
  )

  /**
   * Blocks the calling thread until the lock is acquired and the entry is stored.
   */
  fun addMeta(baseUrl: String, headers: String, httpStatusCode: Int, cdnErrorType: String) {
    runBlocking {
      val rHeaders = ResponseMetaData(baseUrl, headers, httpStatusCode, cdnErrorType)
      store.modifyMyList { list ->
        // Keep at most 10 entries, dropping the oldest one first
        if (list.size >= 10) {
          // With a cap of 10, adding an 11th url evicts index 0, the oldest.
          list.removeAt(0)
        }
        list.add(rHeaders)
      }
    }
  }

  /**
   * Returns the first stored metadata for the given url, or a default entry
   * with "{}" as responseHeaders, -1 as httpStatusCode and an empty cdnErrorType.
   *
   */
  fun findMeta(url: String) = runBlocking {
    var responseMetaData = ResponseMetaData(url, "{}", -1, "")
    store.modifyMyList { list ->
      for (meta in list) {
        if (meta.url == url) {
          responseMetaData = meta
          // Duplicate urls may be stored; the earliest matching entry wins.
          break
        }
      }
    }
    responseMetaData
  }
}
