package o

/**
 * One styled run inside a longer text: where spanText occurs in text it gets the text appearance,
 * the colour and, when asked, an underline or a strike-through. fontName, when given, names the
 * font family of the run.
 */
data class IMessageTextData(
  val text: String,
  val spanText: String,
  val fontName: String?,
  val textAppearance: Int,
  val colorRes: Int,
  val isUnderline: Boolean,
  val isStrikeThrough: Boolean
)
