/*
 * An InputFilter that is consulted on every edit. Returning null keeps the edit as typed,
 * returning "" drops the inserted text, and returning a shorter sequence inserts only that part.
 */
package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text field within a maximum length, cutting typed or pasted text that would pass it;
 * with no maximum (null) every edit is kept.
 */
public class LengthLimitFilter implements InputFilter {
    private final Integer max;

    public LengthLimitFilter(Integer max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (max == null) {
            return null;
        }
        // This is the room left once the replaced range dest[dstart, dend) is taken out. For
        // example, max 10 with dest length 8 while replacing 2 characters gives 10 - 6 = 4.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        // The count becomes an end index in source. For example, with start 2 and keep 4, the cut
        // falls at 6.
        keep += start;
        // Cutting between a surrogate pair would leave half a character, so the cut steps back by
        // one. If that leaves nothing, nothing is inserted.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
