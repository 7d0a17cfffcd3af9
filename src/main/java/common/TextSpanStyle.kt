package common

/**
 * One clickable run inside a text: where spanText occurs in text it gets the font that the string
 * fontPathRes names and the colour colorRes, and a click on it calls onClick.
 */
data class TextSpanStyle(
  val text: CharSequence,
  val spanText: String,
  val onClick: () -> Unit,
  val fontPathRes: Int,
  val colorRes: Int
)
