/*
 * A text view that collapses long text to a set number of lines ending in a tappable "…View More"
 * label and, once toggled, shows the full text followed by a " View Less" label. setText records
 * the full text unless it is called from the collapsing step, and text changes, size changes,
 * state changes and clicks raise needsLayout. onDraw then runs TextMeasurer, which builds
 * StaticLayouts at the view's measured width to find where the last allowed line ends, trims it
 * and appends the label. It sets the result as text while applyingCollapsed is raised, so the
 * stored full text is kept. The flag named expanded is true in the collapsed, View More state.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import o.FontCache;
import app.R;
import o.FragmentManagerNonConfig;

/**
 * Data binding gets a two-way "state" attribute, and onStateChange is routed to
 * setStateChangeListener.
 */
@InverseBindingMethods(@InverseBindingMethod(type = SeeMoreTextView.class, attribute = "state"))
@BindingMethods(@BindingMethod(type = SeeMoreTextView.class, attribute = "onStateChange", method = "setStateChangeListener"))
public final class SeeMoreTextView extends CustomTextView implements View.OnClickListener {
    /**
     * Fixed at 1.0; together with lineSpacingExtra, which this class never assigns and so stays 0,
     * it is used only by the pre-API-23 StaticLayout path.
     */
    private final float lineSpacingMultiplier;
    private float lineSpacingExtra;
    /**
     * Text last passed to setText from outside the collapsing pass; every re-collapse starts again
     * from it.
     */
    private CharSequence fullText;
    /**
     * From attribute index 0, default 2; -1 turns collapsing off in applyCollapsed, and
     * Integer.MAX_VALUE makes isUnlimited true.
     */
    private final int collapsedMaxLines;
    private boolean expanded;
    /**
     * Raised only around applyCollapsed's own setText call, so that call does not overwrite
     * fullText or reset canExpand.
     */
    private boolean applyingCollapsed;
    private final Spannable lessSpannable;
    private final Spannable moreSpannable;
    /**
     * Cleared by every outside setText and set by trimToLines; clicks do nothing while it is
     * false.
     */
    private boolean canExpand;
    private boolean needsLayout;

    /**
     * When maxLines already equals the target, setMaxLines is skipped, so invalidate is needed to
     * reach onDraw, where needsLayout re-trims the text for the new state.
     */
    public final void setState(boolean value) {
        if (expanded != value) {
            expanded = value;
            needsLayout = true;
            int maxLines = getMaxLines();
            int newMaxLines = expanded ? collapsedMaxLines : Integer.MAX_VALUE;
            if (maxLines != newMaxLines) {
                setMaxLines(newMaxLines);
            } else {
                invalidate();
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The class is final, so only a listener of class SeeMoreTextView passes; null or any
        // other listener throws, which keeps the self-registration made in the constructor.
        if (!getClass().equals(l == null ? null : l.getClass())) {
            throw new IllegalArgumentException(
                    "Can not set click listener of " + (l == null ? null : l.getClass()) + " type");
        }

        super.setOnClickListener(l);
    }

    /**
     * Null text or collapsedMaxLines of -1 returns the text unchanged without touching the
     * display.
     */
    private CharSequence applyCollapsed(CharSequence fullText) {
        if (fullText != null && collapsedMaxLines != -1) {
            applyingCollapsed = true;
            TextMeasurer measurer = new TextMeasurer();
            fullText = measurer.fitToLines(fullText);
            setText(fullText);
            applyingCollapsed = false;
        }

        return fullText;
    }

    /**
     * setText(fullText) restores the untrimmed text and clears canExpand before the toggle takes
     * effect; the next draw re-trims for the new state and sets canExpand again.
     */
    public void onClick(View v) {
        if (canExpand) {
            needsLayout = true;
            expanded = !expanded;
            setText(fullText);
            setMaxLines(expanded ? collapsedMaxLines : Integer.MAX_VALUE);

        }
    }

    public final boolean isUnlimited() {
        return collapsedMaxLines == Integer.MAX_VALUE;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also fires for the trimmed text set during applyCollapsed; onDraw clears the flag after
        // that call so it does not re-trim on every frame.
        needsLayout = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width changes where lines break, so the cut point must be recomputed.
        needsLayout = true;

    }

    public SeeMoreTextView(Context context) {
        this(context, null, 0, 6);
    }

    public SeeMoreTextView(Context context, AttributeSet attr) {
        this(context, attr, 0, 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Trimming waits until drawing so the layouts use the view's real measured width and
        // height.
        if (needsLayout) {
            applyCollapsed(fullText);
            // Cleared after applyCollapsed, so the flag that its own setText raised is discarded
            // too.
            needsLayout = false;
        }
        super.onDraw(canvas);
    }

    public SeeMoreTextView(Context context, AttributeSet attr, int defStyle, int defaultsMask) {
        // Bit 2 of defaultsMask drops the attribute set and bit 4 replaces defStyle with the
        // platform textViewStyle; e.g. mask 6 (from the one-argument constructor) ignores both.
        this(context, (defaultsMask & 2) != 0 ? null : attr, (defaultsMask & 4) != 0 ? android.R.attr.textViewStyle : defStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // Default label texts, replaced when the styled attributes supply strings at indexes 5 and
        // 1.
        CharSequence viewMore = "View More",
                viewLess = "View Less";
        needsLayout = true;
        this.lineSpacingMultiplier = 1.0F;
        // Starts in the collapsed state, matching the setMaxLines(collapsedMaxLines) call below.
        this.expanded = true;
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // With a null context no attributes are read and every default below applies.
        TypedArray attributes = context != null ? context.obtainStyledAttributes(attr, R.styleable.SeeMoreTextView) : null;
        String viewMoreAttr = attributes != null ? attributes.getString(5) : null;
        if (viewMoreAttr != null) {
            viewMore = viewMoreAttr;
        }

        String viewLessAttr = attributes != null ? attributes.getString(1) : null;
        if (viewLessAttr != null) {
            viewLess = viewLessAttr;
        }

        StringBuilder moreBuilder = (new StringBuilder()).append("…").append(viewMore);

        this.moreSpannable = (Spannable) (new SpannableStringBuilder((CharSequence) moreBuilder.toString()));
        Spannable moreText = this.moreSpannable;
        String moreColor = attributes != null ? attributes.getString(7) : null;
        if (moreColor == null) {
            // Falls back to the view's own fontFamily when no font is given for the label.
            moreColor = fontFamily;
        }

        float subColor = attributes != null ? attributes.getDimension(8, getTextSize()) : getTextSize();
        int moreTextColor = attributes != null ? attributes.getColor(6, getTextColors().getDefaultColor()) : getTextColors().getDefaultColor();
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; size from attribute 8 and colour from attribute 6
        // default to the view's text size and default text colour. LessSpan and MoreSpan draw
        // identically.
        moreText.setSpan(new LessSpan(moreColor, moreTextColor, subColor), 0, this.moreSpannable.length(), 33);
        String lessFont = attributes != null ? attributes.getString(3) : null;
        if (lessFont == null) {
            lessFont = fontFamily;
        }

        subColor = attributes != null ? attributes.getDimension(4, getTextSize()) : getTextSize();
        int lessTextColor = attributes != null ? attributes.getColor(2, getTextColors().getDefaultColor()) : getTextColors().getDefaultColor();
        StringBuilder lessBuilder = (new StringBuilder()).append(" ").append(viewLess);
        this.lessSpannable = (Spannable) (new SpannableStringBuilder((CharSequence) lessBuilder.toString()));
        Spannable lessText = this.lessSpannable;

        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; the " View Less" label uses font, size and colour
        // from attributes 3, 4 and 2 with the same fallbacks.
        lessText.setSpan(new MoreSpan(lessFont, lessTextColor, subColor), 0, this.lessSpannable.length(), 17);
        this.collapsedMaxLines = attributes != null ? attributes.getInteger(0, 2) : 2;
        this.setMaxLines(this.collapsedMaxLines);
        if (attributes != null) {
            attributes.recycle();
        }
        // The view handles its own taps; this passes the class check in setOnClickListener.
        this.setOnClickListener((View.OnClickListener)this);
    }

    /**
     * Outside calls store the new full text and clear canExpand until the next trim; calls made
     * during applyCollapsed only change what is shown.
     */
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!applyingCollapsed) {
            canExpand = false;
            fullText = text;
        }
        super.setText(text, type);
    }

    final class LessSpan extends FontSpan {
        private final String family;
        private final int color;
        private final float textSize;

        public LessSpan(String typeface, int color, float textSize) {
            super();
            this.family = typeface;
            this.color = color;
            this.textSize = textSize;
        }

        /**
         * Sets the label's look on each draw: no underline, typeface loaded through FontCache by
         * family name, and the stored colour and size.
         */
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setTypeface(FontCache.getTypeface(SeeMoreTextView.this.getContext(), family));
            ds.setColor(color);
            ds.setTextSize(textSize);
        }
    }
    final class MoreSpan extends FontSpan {
        private final String family;
        private final int color;
        private final float textSize;

        public MoreSpan(String typeface, int color, float textSize) {
            super();
            this.family = typeface;
            this.color = color;
            this.textSize = textSize;
        }

        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setTypeface(FontCache.getTypeface(SeeMoreTextView.this.getContext(), family));
            ds.setColor(color);
            ds.setTextSize(textSize);
        }
    }

    public final void setStateChangeListener(StateChangeListener listener) {
    }

    public interface StateChangeListener {

    }

    public abstract class FontSpan extends CharacterStyle {

    }

    final class TextMeasurer {

        /**
         * Text that already fits availableLines is returned as is (null becomes ""), so canExpand
         * stays false from the last setText.
         */
        public final CharSequence fitToLines(CharSequence text) {
            if (!this.fitsAvailable(text)) {
                text = this.trimToLines(text);
            }

            return text == null ? (CharSequence) "" : text;
        }

        public final boolean fitsAvailable(CharSequence text) {
            return this.buildLayout(text).getLineCount() <= this.availableLines();
        }

        /**
         * An unlimited view derives its line count from its height, treating -1 as one line;
         * otherwise collapsedMaxLines applies.
         */
        protected final int availableLines() {
            if (isUnlimited()) {
                int lines = linesFromHeight();
                if (lines == -1) {
                    lines = 1;
                }

                return lines;
            } else {
                return collapsedMaxLines;
            }
        }


        public final boolean fitsOneLine(CharSequence text) {
            return this.buildLayout(text).getLineCount() <= 1;
        }

        protected final int linesFromHeight() {
            Layout layout = this.buildLayout((CharSequence) "");
            int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
            return height / layout.getLineBottom(0);

        }

        protected final Layout buildLayout(CharSequence text) {
            text = text == null ? (CharSequence) "" : text;
            Layout layout;
            if (Build.VERSION.SDK_INT >= 23) {
                // Width is the measured width minus left and right compound padding; API 23+
                // builds with the builder's default spacing.
                StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight()).build();
                layout = (Layout) staticLayout;
            } else {
                layout = (Layout) (new StaticLayout(text, getPaint(), getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false));
            }

            return layout;
        }

        public final CharSequence trimToLines(CharSequence fullText) {
            if (!TextUtils.isEmpty(fullText)) {
                Layout layout = this.buildLayout(fullText);
                // Character offset where the last allowed line ends; e.g. with 2 lines breaking at
                // 40 and 80 in a 120-character text, start is 40 and cutOffIndex 80.
                int cutOffIndex = layout.getLineEnd(collapsedMaxLines - 1);
                canExpand = cutOffIndex > 0;

                int fullTextLength = fullText != null ? fullText.length() : 0;
                int start = layout.getLineStart(collapsedMaxLines - 1);
                if (fullText == null) {
                    fullText = (CharSequence) "";
                }

                CharSequence text = fullText;
                // Only text that continues past the last allowed line is changed; otherwise
                // fullText is returned as is.
                if (fullTextLength - cutOffIndex > 0) {
                    SpannableStringBuilder spannedText;
                    CharSequence displayText = text;
                    if (expanded) {
                        String collapsingTextNotSpanned = TextUtils.substring(text, start, cutOffIndex);
                        CharSequence collapsingText = (CharSequence) FragmentManagerNonConfig.InstrumentAction(FragmentManagerNonConfig.ah$a(collapsingTextNotSpanned).toString(), "\n", "", false, 4);

                        // Shorten the last line until it fits on one line together with the "more" label
                        boolean singleLine;
                        int lastSpace;
                        // Each pass checks whether the last line plus the "…View More" label fits
                        // on one line; if not, it cuts at the last space before the label-length
                        // position from the end, or, with no space, drops label-length characters,
                        // stopping when no space is left and the text is shorter than the label.
                        while (true) {
                            singleLine = fitsOneLine(TextUtils.concat(collapsingText, moreSpannable));
                            if (singleLine) {
                                break;
                            }

                            String tempText;
                            // A line shorter than the label is searched whole, since the search
                            // start would be negative.
                            if (collapsingText.length() < moreSpannable.length()) {
                                lastSpace = TextUtils.lastIndexOf(collapsingText, ' ');
                            } else {
                                lastSpace = TextUtils.lastIndexOf(collapsingText, ' ', collapsingText.length() - moreSpannable.length());
                            }

                            if (lastSpace != -1) {
                                tempText = TextUtils.substring(collapsingText, 0, lastSpace);
                                collapsingText = (CharSequence) FragmentManagerNonConfig.ah$a(tempText).toString();
                                continue;
                            }

                            if (collapsingText.length() < moreSpannable.length()) {
                                break;
                            }

                            tempText = TextUtils.substring(collapsingText, 0, collapsingText.length() - moreSpannable.length());
                            collapsingText = (CharSequence) tempText;
                        }
                        // Result: everything before the last visible line, the shortened last
                        // line, then the more label.
                        displayText = TextUtils.concat(TextUtils.substring(fullText, 0, start), collapsingText, (CharSequence) ((Spannable) moreSpannable));
                    } else if (layout.getLineCount() > collapsedMaxLines) {
                        displayText = TextUtils.concat((CharSequence) text, (CharSequence) lessSpannable);
                    }

                    spannedText = new SpannableStringBuilder(displayText);


                    // Copies the original spans onto the new text at the same offsets, so spans in
                    // the unchanged leading part, such as links that LinkMovementMethod makes
                    // clickable, keep working.
                    if (fullText instanceof Spanned) {
                        TextUtils.copySpansFrom((Spanned) fullText, 0,
                                displayText.length(), null, spannedText, 0);
                    }
                    return (CharSequence) spannedText;
                }
            }

            return fullText;
        }
    }


}
