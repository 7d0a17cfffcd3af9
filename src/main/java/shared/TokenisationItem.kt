package shared

/**
 * One row of the tokenisation sheet: a message, shown with a bullet or as plain text, cut to
 * [maxLines] lines.
 */
data class TokenisationItem(
    val message: String,
    val isBulletTrue: Boolean,
    val maxLines: Int = Int.MAX_VALUE,
)
