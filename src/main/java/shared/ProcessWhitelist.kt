/*
 * Lists the process names allowed to open the sign-in screen.
 */
package shared

/** The processes allowed to open the sign-in screen: the app's own. */
object ProcessWhitelist {
    fun processNames(): List<String> = listOf("com.app.dream11Pro")
}
