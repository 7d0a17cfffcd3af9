/*
 * Hands out the core's shared helpers through JvmStatic getters, so Java code can call them
 * without the object instance. It gives fixed empty view ids, a masking filter built from the
 * registered capture types, single instances for rect mapping, networking and repro capture, and
 * the pool provider's ordered executor. corePref builds CorePreference delegates, which look up
 * the kit's private preferences file from the application context on every read and write. While
 * no context exists, they fall back to a value kept in memory.
 */
package com.instabug.library.internal.servicelocator

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.screenshot.instacapture.CaptureStep
import com.instabug.library.screenshot.instacapture.CaptureTypeRegistry
import com.instabug.library.screenshot.instacapture.CompositeViewsFilter
import com.instabug.library.screenshot.instacapture.ViewRectMapper
import com.instabug.library.screenshot.instacapture.ViewToRectMapper
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproCapturingProxy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared services of the kit's core.
 */
object CoreServiceLocator {

    /**
     * Ids of the kit's own views, left out of screenshots. The kit shows no view of its own in this
     * build.
     */
    @JvmStatic
    fun getIgnoredViewsIds(): IntArray = IntArray(0)

    /**
     * Matches a view when any of the chosen masking steps does.
     */
    @JvmStatic
    fun getComposedViewsFilter(): CaptureStep =
        CompositeViewsFilter(CaptureTypeRegistry.instance.types.filterIsInstance<CaptureStep>())

    @JvmStatic
    fun getViewsToRectMapper(): ViewToRectMapper = ViewRectMapper.INSTANCE

    private val reproScreenshotsCacheDir = object : WatchableSpansCacheDirectory {
        // This build keeps no screenshot folders on disk, so consent leaves nothing to clean.
        private val watchers = HashMap<Int, Boolean>()
        // Registering an id stores false, so re-adding an id that already consented resets it.
        override fun addWatcher(watcherId: Int) { watchers[watcherId] = false }
        override fun removeWatcher(watcherId: Int) { watchers.remove(watcherId) }
        // The membership check keeps consent from an id that was never added, or was removed, out
        // of the map.
        override fun consentOnCleansing(watcherId: Int) { if (watcherId in watchers) watchers[watcherId] = true }
    }

    /**
     * The directory that repro screenshots are kept in, by session span.
     */
    @JvmStatic
    fun getReproScreenshotsCacheDir(): WatchableSpansCacheDirectory = reproScreenshotsCacheDir

    /**
     * Built on the first getNetworkManager call; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val networkManager by lazy { NetworkManager() }

    @JvmStatic
    fun getNetworkManager(): INetworkManager = networkManager

    /**
     * An anonymous implementation with no overrides compiles only if every member of
     * ReproCapturingProxy has a default body, so each call runs those bodies.
     */
    private val reproCompositeProxy = object : ReproCapturingProxy {}

    @JvmStatic
    fun getReproCompositeProxy(): ReproCapturingProxy = reproCompositeProxy

    /**
     * Lacks JvmStatic, so Java callers reach it through CoreServiceLocator.INSTANCE.
     */
    fun getOrderedExecutor(): OrderedExecutorService = PoolProvider.getInstance().orderedExecutor

    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A property stored under spec.first in the "instabug" preferences, reading spec.second until
     * it is set. Without an application context it reads the default and keeps writes in memory.
     */
    @JvmStatic
    fun <T> corePref(spec: Pair<String, T>): ReadWriteProperty<Any?, T> =
        CorePreference(spec.first, spec.second)
}

/**
 * Caches nothing from the file: every get and set looks up the context and the preferences again,
 * so a context that appears later takes effect at the next access.
 */
internal class CorePreference<T>(private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * Read only while no application context exists; it starts as the default and holds what
     * setValue stored without a file.
     */
    private var memoryValue: T = default

    private fun preferences(): SharedPreferences? = Instabug.getApplicationContext()
        ?.let { CoreServiceLocator.getInstabugSharedPreferences(it, "instabug") }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = preferences() ?: return memoryValue
        if (!prefs.contains(key)) return default
        // The getter follows the default's runtime type, e.g. a default of 0 selects getInt and 0L
        // selects getLong; any other type, a null default included, reads a string.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val prefs = preferences()
        if (prefs == null) {
            memoryValue = value
            return
        }
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply updates the in-memory map at once, so the next getValue sees the value, while the
        // file is written in the background.
        editor.apply()
    }
}
