/*
 * A TransformationMethod that builds the text a view shows from its source. Linkify first marks
 * web addresses and then anything matching the scheme pattern as URLSpans. Each plain URLSpan is
 * then swapped, over the same range, for a DreamUrlSpan that carries the view, the underline
 * choice and the view as a click listener when the view is one.
 */
package common;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.app.dream11.ui.DreamUrlSpan;

import java.util.regex.Pattern;

/**
 * Shows a text view's text with its links (web addresses and any scheme://... link) turned into
 * DreamUrlSpans that report to the view when it listens for link clicks.
 */
public final class LinkTransformationMethod implements TransformationMethod {
    /**
     * This matches a letter-led scheme, then "://", then every non-space character up to the next
     * whitespace.
     */
    private static final Pattern SCHEME_LINK = Pattern.compile("\\b[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");

    private final TextView textView;
    private final boolean underline;

    public LinkTransformationMethod(TextView textView, boolean underline) {
        this.textView = textView;
        this.underline = underline;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        // Spannable input gets its spans added in place. Any other text is first copied into a
        // SpannableString.
        Spannable text = source instanceof Spannable ? (Spannable) source : new SpannableString(source);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        // With a null scheme, no prefix is added, so the matched text itself becomes the URL.
        Linkify.addLinks(text, SCHEME_LINK, null);
        // This is null when the view does not implement the listener. The spans are still built,
        // just with no listener.
        DreamUrlSpan.UrlClickListener listener = textView instanceof DreamUrlSpan.UrlClickListener
                ? (DreamUrlSpan.UrlClickListener) textView : null;
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // Spans that are already DreamUrlSpans are left alone, so a second pass over the same
            // Spannable does not wrap them again.
            if (span instanceof DreamUrlSpan) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The old span is removed before the new one is set, so each range ends up with a
            // single URL span.
            text.removeSpan(span);
            text.setSpan(new DreamUrlSpan(span.getURL(), textView, underline, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Focus does not change the shown text, so there is nothing to do here.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
