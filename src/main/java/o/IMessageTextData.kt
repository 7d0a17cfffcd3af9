package o

/**
 * One styled run inside a longer text: where spanText occurs in text it gets the font that the
 * string fontPathRes names (an asset path such as D11Font_Bold), the colour and, when asked, an
 * underline or a strike-through. fontName, when given, is the font's asset path itself.
 */
data class IMessageTextData(
  val text: String,
  val spanText: String,
  val fontName: String?,
  val fontPathRes: Int,
  val colorRes: Int,
  val isUnderline: Boolean,
  val isStrikeThrough: Boolean
)
