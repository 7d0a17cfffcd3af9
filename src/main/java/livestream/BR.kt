/*
 * Each const val takes the app's BR id as a compile-time constant, so the values can appear in
 * when branches and annotations.
 */
package livestream

/**
 * The binding ids that the files of package livestream read, as the app's com.app.dream11.BR gives them.
 */
object BR {
    const val clickHandler: Int = com.app.dream11.BR.clickHandler
    const val isLoading: Int = com.app.dream11.BR.isLoading
    const val isPlaying: Int = com.app.dream11.BR.isPlaying
    const val match: Int = com.app.dream11.BR.match
}
