/*
 * Extends o.ResourceProvider with getSpannedText, which first styles the text through the
 * inherited getStyledText and then lays a ClickableSpan over each style's run.
 */
package common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import o.IMessageTextData

/**
 * The resource reader of o.ResourceProvider, which also styles clickable runs of a text.
 */
open class ResourceProvider2(context: Context) : o.ResourceProvider(context) {

  /**
   * The text with each style's run styled as getStyledText styles it, and made clickable; a run
   * that does not occur in the text is skipped.
   */
  fun getSpannedText(text: CharSequence, styles: List<TextSpanStyle>): CharSequence {
    val plain = text.toString()
    val parts = styles.map { IMessageTextData(plain, it.spanText, null, it.fontPathRes, it.colorRes, false, false) }
    // The styled result is wrapped in a SpannableString, which keeps its spans, because click
    // spans can only be added to a Spannable.
    val styled = SpannableString(getStyledText(plain, parts))
    for (style in styles) {
      // Only the first occurrence becomes clickable: in "Read the Terms" a spanText of "Terms"
      // gets the span from 9 to 14.
      val start = plain.indexOf(style.spanText)
      if (start < 0) continue
      styled.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = style.onClick()
      }, start, start + style.spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return styled
  }
}
