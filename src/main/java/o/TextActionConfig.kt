package o

/**
 * An action that text carries: the text it belongs to, the words that run it, what it runs, and
 * the font (a string naming the font asset) and colour those words are shown in.
 */
class TextActionConfig(
    val text: CharSequence,
    val actionText: String,
    val action: () -> Unit,
    val fontRes: Int,
    val colorRes: Int
)
