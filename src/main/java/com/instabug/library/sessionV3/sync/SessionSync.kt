/*
 * sync only posts syncNow to the network thread. syncNow returns early when rate limited or when
 * there is no application context, then uploads one batch per chunk of cached sessions. After each
 * success it drops that chunk's ids from the cache and stamps the stored last sync time.
 */
package com.instabug.library.sessionV3.sync

import com.instabug.library.Instabug
import com.instabug.library.model.session.SessionsBatchDTO
import com.instabug.library.networkv2.request.Request
import com.instabug.library.session.SessionBatchBuilder
import com.instabug.library.session.SessionProvidersKt
import com.instabug.library.session.SessionUploader
import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.di.PreferenceProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.ListUtils

/**
 * Uploads the cached sessions in batches of up to 20, on the network thread, unless the server
 * asked to wait. Each uploaded batch leaves the cache; the first failure stops the run and keeps
 * the rest for the next one.
 */
class SessionSync(private val sessionCacheManager: SessionCacheManager) {

    fun sync() {
        SessionProvidersKt.runOnNetworkThread { syncNow() }
    }

    private fun syncNow() {
        if (SessionProvidersKt.getRateLimitPolicy().isRateLimited) return
        val context = Instabug.getApplicationContext() ?: return
        // Example: 45 cached sessions split into 20, 20 and 5; an empty cache gives no chunks, so
        // nothing is sent and the last sync time stays as it was.
        for (chunk in ListUtils.split(sessionCacheManager.getCachedSessions(), 20)) {
            val batch = SessionBatchBuilder().batch(chunk, 20)[0] as SessionsBatchDTO
            var uploaded = false
            SessionUploader.getInstance(context).uploadSessions(batch, object : Request.Callbacks<Any?, Throwable> {
                override fun onSucceeded(response: Any?) {
                    uploaded = true
                }

                override fun onFailed(error: Throwable) {
                    InstabugSDKLogger.e("IBG-Core", "Sessions upload failed: ${error.message}")
                }
            })
            // The flag is read as soon as uploadSessions returns, so only a success reported by
            // then lets this chunk leave the cache.
            if (!uploaded) return
            sessionCacheManager.removeSessions(chunk.map { it.id })
            PreferenceProvider.settingsStore().lastSyncTime = System.currentTimeMillis()
        }
    }
}
