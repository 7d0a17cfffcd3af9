package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

import common.DateHeaderFormatter;
import common.R;
import common.RelativeTimeFormatter;
import o.FontCache;

/**
 * Text view whose typeface is looked up by font family name, from XML or set in code.
 */
public class CustomTextView extends AppCompatTextView {
  protected String fontFamily;

  public CustomTextView(Context context) {
    this(context, (AttributeSet) null);
  }

  public CustomTextView(Context context, String fontFamily) {
    super(context);
    this.fontFamily = fontFamily;
    applyTypeface();
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  /**
   * @param context  The {@link Context} for accessing system resources.
   * @param attrs    An {@link AttributeSet} of attributes to apply to the view.
   * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included in the theme). This may either be an attribute resource, whose value will be retrieved from the current theme, or an explicit style resource.
   */
  public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Applied once here with fontFamily still unset, then again below once the attributes are
    // read.
    applyTypeface();

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
    try {
      fontFamily = a.getString(6);
      // The literal string "null" is treated the same as a missing attribute, so the numeric type
      // attribute is consulted.
      if (fontFamily == null || fontFamily.equalsIgnoreCase("null")) {
        int type = a.getInt(1, 0);
        // Type values outside 1 to 3 leave fontFamily unset; the fallback below then fills it.
        switch (type) {
          case 1:
            fontFamily = context.getString(2131886095);
            break;
          case 2:
            fontFamily = context.getString(2131886094);
            break;
          case 3:
            fontFamily = context.getString(2131886093);
        }
      }
    } finally {
      a.recycle();
    }

    // Guarantees a family name before applyTypeface, whatever the attributes held.
    if (fontFamily == null || fontFamily.equalsIgnoreCase("null")) {
      fontFamily = context.getString(2131886095);
    }

    applyTypeface();
  }

  public static void setTypeface(CustomTextView textView, String fontFamily) {
    // Null or empty family names are ignored, keeping the current typeface.
    if (textView != null && fontFamily != null && !fontFamily.isEmpty()) {
      textView.fontFamily = fontFamily;
      textView.applyTypeface();
    }
  }

  public static void setRelativeTime(CustomTextView textView, Date date) {
    if (textView != null && date != null) {
      textView.setText(RelativeTimeFormatter.format(date.getTime(), textView.getContext()));
    }
  }

  public static void setDateHeader(CustomTextView view, Long date) {
    // Unlike the other helpers, a null view here throws.
    Context context = view.getContext();
    view.setText(DateHeaderFormatter.format(date, context.getString(2131887734), context.getString(2131887823)));
  }

  private void applyTypeface() {
    // Skipped in the layout editor, where the typeface lookup is not run.
    if (!this.isInEditMode()) {
      try {
        Typeface typeface = FontCache.getTypeface(this.getContext(), this.fontFamily);
        this.setTypeface(typeface);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
