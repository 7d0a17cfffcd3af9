/*
 * Turns timed text into styled Android text. Instrument normalizes the white space of a text leaf,
 * values closes a paragraph in the builder being filled, resolveStyle merges a node's own style
 * with its class styles, and InstrumentAction lays the merged style onto a character range as
 * spans. InstrumentAction dereferences the style, so it needs a non-null one.
 */
package o;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.Map;

/**
 * Timed text rendering: the white space of text leaves, paragraph ends, and the styles that
 * SpanNode applies to the ranges its nodes produce.
 */
final class getShowText {
    private getShowText() {
    }

    /**
     * Text leaves follow the default white space policy: line breaks become spaces, and runs of
     * white space one space.
     */
    static String Instrument(String text) {
        // CRLF becomes LF first, so the next steps see one kind of line break: "a \r\n  b\t\tc"
        // becomes "a \n  b\t\tc", then "a\nb\t\tc", then "a b\t\tc", and finally "a b c".
        String out = text.replaceAll("\r\n", "\n");
        // Spaces beside a line break are dropped before the break becomes a space, so a break
        // never leaves a double space.
        out = out.replaceAll(" *\n *", "\n");
        out = out.replaceAll("\n", " ");
        // Any remaining run of spaces, tabs, vertical tabs, form feeds or lone carriage returns
        // collapses to one space.
        return out.replaceAll("[ \t\\x0B\f\r]+", " ");
    }

    /** Ends a paragraph: trailing spaces go, and one line break ends it unless one already does. */
    static void values(SpannableStringBuilder builder) {
        // Scans back over spaces only; an empty or all-space builder gets no line break.
        int end = builder.length() - 1;
        while (end >= 0 && builder.charAt(end) == ' ') {
            end--;
        }
        // A builder whose last non-space character is already a line break is left as it is.
        if (end >= 0 && builder.charAt(end) != '\n') {
            builder.append('\n');
        }
    }

    /**
     * The node's own style over the styles of its classes, in the order given; null when it has
     * neither.
     */
    static getSwitchMinWidth resolveStyle(getSwitchMinWidth style, String[] classes, Map<String, getSwitchMinWidth> globalStyles) {
        if (classes == null) {
            return style;
        }
        // A node with its own style has that object filled in place, so the caller's style
        // changes; otherwise a new style is made at the first known class, and the shared class
        // styles in globalStyles stay untouched.
        getSwitchMinWidth resolved = style;
        for (String name : classes) {
            getSwitchMinWidth classStyle = globalStyles.get(name);
            if (classStyle == null) {
                continue;
            }
            if (resolved == null) {
                resolved = new getSwitchMinWidth();
            }
            // chain fills only unset properties, so the node's own values win over all classes and
            // an earlier class wins over a later one; unknown class names are skipped.
            resolved.chain(classStyle);
        }
        return resolved;
    }

    /**
     * Applies the style to [start, end). The parent, the global styles and the vertical type are
     * what the style reads when it refers beyond its node; the properties kept here don't.
     */
    static void InstrumentAction(Spannable text, int start, int end, getSwitchMinWidth style, SpanNode parent,
            Map<String, getSwitchMinWidth> globalStyles, int verticalType) {
        // Exclusive at both ends, so text inserted later at start or end does not take the style.
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        // Unset flags read as false; bold and italic together give Typeface.BOLD_ITALIC in a
        // single StyleSpan.
        int typeface = (style.isBold() ? Typeface.BOLD : 0) | (style.isItalic() ? Typeface.ITALIC : 0);
        if (typeface != Typeface.NORMAL) {
            text.setSpan(new StyleSpan(typeface), start, end, flags);
        }
        if (style.isUnderline()) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (style.isLinethrough()) {
            text.setSpan(new StrikethroughSpan(), start, end, flags);
        }
        if (style.getFontColor() != null) {
            text.setSpan(new ForegroundColorSpan(style.getFontColor()), start, end, flags);
        }
        if (style.getBackgroundColor() != null) {
            text.setSpan(new BackgroundColorSpan(style.getBackgroundColor()), start, end, flags);
        }
        if (style.getFontFamily() != null) {
            text.setSpan(new TypefaceSpan(style.getFontFamily()), start, end, flags);
        }
    }
}
