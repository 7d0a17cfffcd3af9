/*
 * report passes each error on to app.ErrorReporter.report as it is.
 */
package o

/**
 * Reports an error on behalf of the object that caught it; the report goes to app.ErrorReporter,
 * the current thread's uncaught-exception handler.
 */
class ErrorReporter(private val source: Any) {
    fun report(error: Throwable) {
        app.ErrorReporter.report(error)
    }
}
