package app

import o.`ICustomTabsService$Stub$Proxy`
import o.`MediaBrowserCompat$SubscriptionCallback`
import o.onQueueChanged

internal interface KeyedMapHash<K : Comparable<K>, A> : onQueueChanged<`ICustomTabsService$Stub$Proxy`<K, A>>, `MediaBrowserCompat$SubscriptionCallback`<K, A> {

    /**
     * Hash source for values, used by HashAccumulator for each element.
     */
    fun valueHash(): onQueueChanged<A>

    // Folds one more element into a running hash: acc * 31 plus the element's value hash
    class HashAccumulator(private val options: KeyedMapHash<*, *>) : (Int, Any?) -> Int {
        // With acc = 2 and a value hash of 5 this gives 2 * 31 + 5 = 67; Int overflow wraps
        // silently.
        override fun invoke(acc: Int, other: Any?): Int = acc * 31 + (options.valueHash() as onQueueChanged<Any?>).`ag$a`(other)
    }
}
