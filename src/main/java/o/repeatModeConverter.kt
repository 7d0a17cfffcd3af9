/*
 * Converts an Ior into a Tuple2 of Options. Each side that the Ior holds becomes Some, and each
 * missing side becomes None.
 */
package o

import arrow.core.Ior as ICustomTabsService
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple2 as notifyNotificationWithChannel

val repeatModeConverter: (ICustomTabsService<*, *>) -> notifyNotificationWithChannel<*, *>
    get() = { ior ->
        when (ior) {
            is ICustomTabsService.Left -> {
                // For example, Left(x) gives (Some(x), None).
                notifyNotificationWithChannel(Some(ior.value), None)
            }

            is ICustomTabsService.Right -> {
                notifyNotificationWithChannel(None, Some(ior.value))
            }

            is ICustomTabsService.Both -> {
                // For example, Both(1, 2) gives (Some(1), Some(2)).
                with(ior) {
                    notifyNotificationWithChannel(Some(leftValue), Some(rightValue))
                }
            }
        }
    }
