/*
 * Returns the SDK's application context through a no-argument function type, and the result may be
 * null.
 */
package com.instabug.library.internal.servicelocator

import android.content.Context
import com.instabug.library.Instabug

internal object ApplicationContextProvider : () -> Context? {
    override fun invoke(): Context? {
        return Instabug.getApplicationContext()
    }
}
