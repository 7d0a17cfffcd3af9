package o

/**
 * Trims and lowercases the string, then capitalizes every space-separated word.
 *
 * @return the converted string
 */
fun String.capitalizeWords(): String {
    // Splits on single spaces only, so runs of inner spaces yield empty words, which pass through
    // unchanged and keep the spacing.
    return this.trim().toString().lowercase(java.util.Locale.getDefault()).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }
    }
}

/**
 * Capitalizes the first letter of the string and the first letter after every '.',
 * lowercasing all other letters.
 *
 * @return the converted string
 *
 */
fun String.toTitleCase(): String {
    val builder = StringBuilder(this)
    var nextTitleCase = true

    for (i in 0 until builder.length) {
        // Whitespace is never altered and does not consume the pending capital.
        if (nextTitleCase && !Character.isWhitespace(builder[i])) {
            builder.setCharAt(i, Character.toUpperCase(builder[i]))
        } else if (!nextTitleCase && !Character.isWhitespace(builder[i])) {
            builder.setCharAt(i, Character.toLowerCase(builder[i]))
        }
        // A '.' arms capitalization; whitespace keeps it armed, so "a. b" becomes "A. B" while
        // letters directly after a letter stay lower.
        nextTitleCase = builder[i] == '.' || (nextTitleCase && Character.isWhitespace(builder[i]))
    }
    return builder.toString()
}
