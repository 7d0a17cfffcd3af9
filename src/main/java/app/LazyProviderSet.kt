/*
 * Turns a group of providers into one set of their values, calling each provider only when the set
 * is first requested. Until then, providers wait in pendingProviders. After the first providedSet
 * call that holder is dropped, and each provider added later is read at once. Equal values
 * collapse into one element.
 */
package app

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class LazyProviderSet<T>(
    initialProviders: Collection<Provider2<T>>
) : Provider2<Any?> {

    @Volatile
    private var cachedSet: MutableSet<T>? = null

    @Volatile
    private var pendingProviders: MutableSet<Provider2<T>>? =
        Collections.newSetFromMap(ConcurrentHashMap<Provider2<T>, Boolean>())

    init {
        pendingProviders!!.addAll(initialProviders)
    }

    override fun get(): Set<T> {
        return providedSet()
    }

    fun providedSet(): Set<T> {
        // The unlocked test only skips work once everything is built. Inside the lock, cachedSet
        // decides whether to build, so resolution happens once.
        if (cachedSet == null || pendingProviders != null) {
            synchronized(this) {
                if (cachedSet == null) {
                    cachedSet = Collections.newSetFromMap(ConcurrentHashMap())
                    resolvePending()
                }
            }
        }

        // Callers get a read-only view that still shows values added later by addProvider.
        return Collections.unmodifiableSet(cachedSet)
    }


    fun addProvider(provider: Provider2<T>) {
        synchronized(this) {
            if (cachedSet == null) {
                pendingProviders!!.add(provider)
            } else {
                // After resolution, pendingProviders is null, so a new provider is read
                // immediately instead of queued.
                cachedSet!!.add(provider.get())
            }
        }

    }

    private fun resolvePending() {
        synchronized(this) {
            for (provider in pendingProviders!!) {
                cachedSet!!.add(provider.get())
            }
            pendingProviders = null
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(
            collection: Collection<Provider2<*>>
        ): LazyProviderSet<*> {
            return LazyProviderSet<Any>(collection as Set<Provider2<Any>>)
        }
    }
}
