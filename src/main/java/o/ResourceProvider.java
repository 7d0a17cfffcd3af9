/*
 * Wraps one Context to answer resource lookups, and offers three span builders that turn text plus
 * style descriptions into styled CharSequences. getStyledText finds each part by searching the
 * text, buildActionText appends tappable words after the text, and styleText applies explicit
 * index ranges. The first two load fonts from FontCache by asset path; a null typeface leaves that
 * range in the default font while the other spans still apply.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

import common.TextSpec;

import androidx.core.content.ContextCompat;

/**
 * Reads strings, colours, drawables and dimensions from the app's resources for view models and
 * presenters, which keep no Context of their own.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        // Keeps the application context when there is one, so a provider made from an activity
        // does not hold that activity; otherwise the passed context is used as is.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /** The plural form of the string for this count, formatted with the arguments. */
    public String formatQuantity(int id, int count, Object... formatArgs) {
        // In English, count 1 picks the one form and 5 the other form; formatArgs fill the chosen
        // string, and the count is not inserted unless it is passed among them.
        return context.getResources().getQuantityString(id, count, formatArgs);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The dimension in pixels. */
    public float getDimension(int id) {
        return context.getResources().getDimension(id);
    }

    /** Text that carries HTML markup, such as bold or line breaks, as styled text. */
    public static Spanned formatText(String text) {
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines; this two-argument
        // fromHtml needs API 24 or later.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The text with each part's span text styled where it first occurs: its font (the asset that
     * fontName, or else the string fontPathRes, names), its colour, and an underline or
     * strike-through when the part asks for one. A part whose span text does not occur is skipped.
     */
    public CharSequence getStyledText(String text, List<IMessageTextData> parts) {
        SpannableString styled = new SpannableString(text);
        for (IMessageTextData part : parts) {
            // indexOf finds only the first occurrence: in 'Pay 50 now', span text '50' gives start
            // 4 and end 6, and a second '50' later on would stay plain.
            int start = text.indexOf(part.getSpanText());
            if (start < 0) {
                continue;
            }
            int end = start + part.getSpanText().length();
            // fontName wins when set; otherwise the string resource fontPathRes is read as the
            // asset path.
            String fontPath = part.getFontName() != null ? part.getFontName() : getString(part.getFontPathRes());
            Typeface font = FontCache.getTypeface(context, fontPath);
            if (font != null) {
                styled.setSpan(new TypefaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // getColorRes is a colour resource id that getColor resolves, not a colour value;
            // underline and strike-through below may both apply to the same range.
            styled.setSpan(new ForegroundColorSpan(getColor(part.getColorRes())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (part.isUnderline()) {
                styled.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (part.isStrikeThrough()) {
                styled.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }

    /**
     * The text followed by each action's words, which are shown in the action's colour and font
     * and run the action when tapped.
     */
    public CharSequence buildActionText(CharSequence text, List<TextActionConfig> actions) {
        SpannableStringBuilder built = new SpannableStringBuilder(text);
        for (final TextActionConfig config : actions) {
            // The space separates each action's words from what precedes it and lies outside the
            // span: text 'Hi' with action 'Retry' gives 'Hi Retry' with the span over 3 to 8.
            built.append(' ');
            int start = built.length();
            built.append(config.getActionText());
            int end = built.length();
            // ClickableSpan reacts to taps only when the TextView has a movement method such as
            // LinkMovementMethod, which this method does not set.
            built.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    config.getAction().invoke();
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            built.setSpan(new ForegroundColorSpan(getColor(config.getColorRes())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Unlike getStyledText, the font path here always comes from a string resource.
            Typeface font = FontCache.getTypeface(context, getString(config.getFontRes()));
            if (font != null) {
                built.setSpan(new TypefaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return built;
    }

    /**
     * The text with each spec's range styled: its colour, text appearance and underline where the
     * spec gives them. A range outside the text is skipped.
     */
    public CharSequence styleText(String text, List<TextSpec> specs) {
        SpannableString styled = new SpannableString(text);
        for (TextSpec spec : specs) {
            int start = spec.getStart();
            int end = spec.getEnd();
            // Ranges are end-exclusive: for text of length 10, start 2 with end 10 is kept, while
            // end 11, or start 5 with end 5, is skipped.
            if (start < 0 || end > text.length() || start >= end) {
                continue;
            }
            // Colour and text appearance are nullable objects here, so null leaves that style
            // alone.
            if (spec.getColorRes() != null) {
                styled.setSpan(new ForegroundColorSpan(getColor(spec.getColorRes())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spec.getTextAppearance() != null) {
                styled.setSpan(new TextAppearanceSpan(context, spec.getTextAppearance()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spec.isUnderline()) {
                styled.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }
}
