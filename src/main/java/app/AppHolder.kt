/*
 * Reads DreamApplication's instance on every call, so the result changes once the application is
 * set.
 */
package app

import android.app.Application
import com.app.dream11.dream11.DreamApplication

/** The running application, or null before it has started. */
object AppHolder {
    fun application(): Application? = DreamApplication.getInstance()
}
