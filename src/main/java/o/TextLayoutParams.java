/*
 * Carries a text span and its layout settings. Every field is fixed at construction except isRtl,
 * which create sets afterwards.
 */
package o;

import android.text.Spannable;

public class TextLayoutParams {
    private final Spannable text;
    private final int priority;
    private final boolean enabled;
    public boolean isRtl;
    private final float leftIndent;
    private final float leftMargin;
    private final float rightIndent;
    private final float rightMargin;
    private final int end;
    private final int start;
    private final int maxLines;
    private final int breakStrategy;
    private final int hyphenFrequency;

    /**
     * Leaves breakStrategy and hyphenFrequency at -1.
     */
    public TextLayoutParams(final Spannable text, final int priority, final boolean enabled, final float leftIndent, final float leftMargin, final float rightIndent, final float rightMargin, final int start, final int end, final int maxLines) {
        this(text, priority, enabled, leftIndent, leftMargin, rightIndent, rightMargin, start, end, maxLines, -1, -1);
    }

    /**
     * Fills all four indents and margins with -1.0f and both break settings with -1, so -1 is what
     * a getter returns for any value not passed in.
     */
    public TextLayoutParams(final Spannable text, final int priority, final boolean enabled, final int start, final int end, final int maxLines) {
        this(text, priority, enabled, -1.0f, -1.0f, -1.0f, -1.0f, start, end, maxLines, -1, -1);
    }

    /**
     * Stores every value as given, with no range checks, so start, end and maxLines are not
     * checked against the text; isRtl stays false until it is set.
     */
    public TextLayoutParams(final Spannable text, final int priority, final boolean enabled, final float leftIndent, final float leftMargin, final float rightIndent, final float rightMargin, final int start, final int end, final int maxLines, final int breakStrategy, final int hyphenFrequency) {
        this.text = text;
        this.priority = priority;
        this.enabled = enabled;
        this.leftIndent = leftIndent;
        this.leftMargin = leftMargin;
        this.rightIndent = rightIndent;
        this.rightMargin = rightMargin;
        this.start = start;
        this.end = end;
        this.breakStrategy = breakStrategy;
        this.hyphenFrequency = hyphenFrequency;
        this.maxLines = maxLines;
    }

    /**
     * Always builds a disabled instance with default indents, margins and break settings, then
     * sets isRtl, the only field that can change after construction.
     */
    public static TextLayoutParams create(final Spannable spannableString, final int priority, final int start, final int end, final int maxLines, final boolean rtl) {
        final TextLayoutParams textLayoutParams = new TextLayoutParams(spannableString, priority, false, start, end, maxLines);
        textLayoutParams.isRtl = rtl;
        return textLayoutParams;
    }

    public Spannable getText() {
        return this.text;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns -1.0f when the instance was built without explicit indents and margins.
     */
    public float getLeftIndent() {
        return this.leftIndent;
    }

    public float getLeftMargin() {
        return this.leftMargin;
    }

    public float getRightIndent() {
        return this.rightIndent;
    }

    public float getRightMargin() {
        return this.rightMargin;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    /**
     * Returns -1 when the instance was built through either shorter constructor or through create.
     */
    public int getBreakStrategy() {
        return this.breakStrategy;
    }

    /**
     * Like the break strategy, this is -1 unless the full constructor was given a value.
     */
    public int getHyphenFrequency() {
        return this.hyphenFrequency;
    }
}
