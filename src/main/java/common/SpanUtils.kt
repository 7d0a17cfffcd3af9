/*
 * concat hands on to TextUtils.concat, so each part keeps its spans, and no arguments yield an
 * empty string. styled resolves the font path from a string resource of the application, loads the
 * typeface through FontCache and spans the whole text with it.
 */
package common

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TypefaceSpan
import com.app.dream11.dream11.DreamApplication
import o.FontCache

/**
 * Joins and styles runs of text for labels that are built in code.
 */
object SpanUtils {

  /** The texts one after another, keeping each one's spans. */
  fun concat(vararg texts: CharSequence): CharSequence = TextUtils.concat(*texts)

  /** The whole text in the font that the string fontPathRes names. */
  fun styled(text: CharSequence, fontPathRes: Int): CharSequence {
    val context = DreamApplication.getInstance()
    val styled = SpannableString(text)
    val font = FontCache.getTypeface(context, context.getString(fontPathRes))
    styled.setSpan(TypefaceSpan(font), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return styled
  }
}
