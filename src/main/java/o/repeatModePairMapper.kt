/*
 * Adapts a two-argument function so that it takes a Tuple2 and passes its a and b.
 */
package o

import arrow.core.Tuple2 as notifyNotificationWithChannel

fun <A, B, C> ((A, B) -> C).repeatModePairMapper(): (notifyNotificationWithChannel<A, B>) -> C {
    return { it ->
        this(it.a, it.b)
    }
}
