/*
 * Builds a new StandardIndefiniteProgressable for the React context's current activity each time
 * it is invoked. That activity can be null when no activity is in front.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import o.StandardIndefiniteProgressable

internal class StandardIndefiniteProgressableProvider(
    private val reactApplicationContext: ReactApplicationContext
) : () -> StandardIndefiniteProgressable {
    override fun invoke(): StandardIndefiniteProgressable {
        return StandardIndefiniteProgressable(reactApplicationContext.currentActivity)
    }
}
