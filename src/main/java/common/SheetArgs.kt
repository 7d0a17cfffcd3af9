/*
 * LoadingArgs fixes its title and message at construction, and either accessor may return null.
 */
package common

/**
 * What the payment kit's bottom sheets are given before they are shown.
 */
object SheetArgs {
    /**
     * Title and message of the loading sheet; either may be missing.
     */
    class LoadingArgs(private val title: String?, private val message: String?) {
        fun title(): String? = title

        fun message(): String? = message
    }
}
