package common

/**
 * One styled range of a text, from start (inclusive) to end (exclusive): an optional colour,
 * font family and text appearance, and an underline when asked for. text is the whole text the
 * range belongs to.
 */
data class TextSpec(
  val text: String,
  val start: Int,
  val end: Int,
  val colorRes: Int?,
  val fontName: String?,
  val textAppearance: Int?,
  val isUnderline: Boolean
)
