/*
 * Throws unless it is called on the main thread.
 */
package app

import android.os.Looper

/** List-change events move a RecyclerView's adapters, which is allowed on the main thread only. */
object ListChangeChecks {
    @JvmStatic
    fun check() {
        // A thread with no looper gets null from myLooper, so it fails as well, with an
        // IllegalStateException.
        kotlin.check(Looper.myLooper() == Looper.getMainLooper()) { "List changes must arrive on the main thread" }
    }
}
