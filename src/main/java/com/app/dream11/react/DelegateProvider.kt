/*
 * Supplies the React delegate held by the application context. The cast requires that application
 * to implement ReactDelegateProvider, or the call throws ClassCastException.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import o.ReactDelegate
import o.ReactDelegateProvider

internal class DelegateProvider(
    private val reactApplicationContext: ReactApplicationContext
) : () -> ReactDelegate {
    override fun invoke(): ReactDelegate {
        return (reactApplicationContext.applicationContext as ReactDelegateProvider).getReactDelegate()
    }
}
