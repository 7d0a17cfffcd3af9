/*
 * Holds the host Application that the payments kit needs. The setter is private, so only the two
 * init overloads can change it. Payments count as set up while the application is non-null.
 */
package shared

import android.app.Application

/** Sets the payments kit up for the host app; payments are on once an application is handed in. */
object PaymentInitProvider {
    @JvmStatic
    var application: Application? = null
        private set

    /** Clears an earlier setup, so the next init starts from none. */
    fun init() {
        application = null
    }

    fun init(application: Application, isDev: Boolean) {
        this.application = application
    }
}
