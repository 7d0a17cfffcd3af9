/*
 * Converts a finished session into its upload record and stores it in the shared SessionCache.
 * Reads and removals pass straight through to the cache. Nothing is cached when there is no
 * application context.
 */
package com.instabug.library.sessionV3.cache

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.common.Session
import com.instabug.library.model.session.CoreSession
import java.util.UUID

/**
 * Keeps finished sessions in their upload form until they are sent: the device's id, the app's
 * version, the OS, start and duration in milliseconds, and whether the app is a release build.
 */
class SessionCacheManager(private val cache: SessionCache) {

    /**
     * Backed by core preferences, so once uuid() has set the device id it persists across
     * launches.
     */
    private var deviceUuid by CoreServiceLocator.corePref("ibg_device_uuid" to "")

    fun cacheFinished(session: Session, endTimestampMicros: Long) {
        val context = Instabug.getApplicationContext() ?: return
        // Session times arrive in microseconds: a start of 5,000,000 µs and an end of 9,000,000 µs
        // give a start of 5,000 ms and a duration of 4,000 ms.
        val startMillis = session.startTimestampMicros / 1000
        // The release flag is true only when the app's FLAG_DEBUGGABLE bit is clear; the infix and
        // binds tighter than ==, so the mask is applied before the comparison.
        cache.add(
            CoreSession(
                session.id, uuid(), appVersion(context), "android ${Build.VERSION.SDK_INT}",
                startMillis, endTimestampMicros / 1000 - startMillis, false,
                context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
            )
        )
    }

    fun getCachedSessions(): List<CoreSession> = cache.getAll()

    fun removeSessions(ids: Collection<String>) = cache.remove(ids)

    private fun uuid(): String {
        // The first call replaces the preference's default with a random UUID; later calls, and
        // later launches, return that same id.
        if (deviceUuid.isEmpty()) deviceUuid = UUID.randomUUID().toString()
        return deviceUuid
    }

    private fun appVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
}
