/*
 * Edit text that loads its typeface from FontCache, can append a LengthLimitFilter to its input
 * filters, and reports back-key releases to an OnEditTextListener. The attribute constructors
 * resolve the font name from attribute 1, then the style number in attribute 2, then a default
 * resource. They also read attribute 0 to decide whether to add the filter. appendInputFilter
 * copies whatever filters are present when it runs, after the superclass constructor.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import o.FontCache;
import common.LengthLimitFilter;
import o.OnEditTextListener;
import com.alralin.commons.R;

public class CustomEditTextView extends AppCompatEditText {
  String fontName;
  /**
   * Set only by the attribute constructors; with the one-argument constructor it stays false and
   * fontName stays null.
   */
  boolean filterEnabled = false;

  public CustomEditTextView(Context context) {
    super(context);
    applyFont();
  }

  public CustomEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
    try {
      fontName = values.getString(1);
      if (fontName == null || fontName.equalsIgnoreCase("null")) {
        int fontStyle = values.getInt(2, 0);
        switch (fontStyle) {
          case 1:
            fontName = context.getString(2131886095);
            break;
          case 2:
            fontName = context.getString(2131886094);
            break;
          case 3:
            fontName = context.getString(2131886093);
            break;
        }
      }

      // Only the value 1 enables the extra filter; the default 0 and any other value leave it off.
      filterEnabled = values.getInt(0, 0) == 1 ? true : false;
    } finally {
      values.recycle();
    }

    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    appendInputFilter();
    applyFont();
  }


  public CustomEditTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
    try {
      fontName = values.getString(1);
      if (fontName == null || fontName.equalsIgnoreCase("null")) {
        int fontStyle = values.getInt(2, 0);
        switch (fontStyle) {
          case 1:
            fontName = context.getString(2131886095);
            break;
          case 2:
            fontName = context.getString(2131886094);
            break;
          case 3:
            fontName = context.getString(2131886093);
            break;
        }
      }

      filterEnabled = values.getInt(0, 0) == 1 ? true : false;
    } finally {
      // Here the fallback sits in finally, so the default name is set even if reading attributes
      // throws, before recycle.
      if (fontName == null || fontName.equalsIgnoreCase("null")) {
        fontName = context.getString(2131886095);
      }
      values.recycle();
    }

    appendInputFilter();
    applyFont();
  }

  private void applyFont() {
    if (!isInEditMode()) {
      Typeface typeface = FontCache.getTypeface(getContext(), fontName);
      try {
        setTypeface(typeface);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void appendInputFilter() {
    if (filterEnabled) {
      try {
        // One slot longer than the current filters, so the new filter goes last, after the copied
        // ones.
        InputFilter[] filters = new InputFilter[getFilters().length + 1];

        int length = 0;
        // max length of an existing LengthFilter, or null if there is none
        Integer index = null;
        for (InputFilter filter : getFilters()) {
          filters[length] = filter;
          if (filter instanceof InputFilter.LengthFilter) {
            // If several LengthFilters are present, the max of the last one wins.
            index = ((InputFilter.LengthFilter) filter).getMax();
          }
          length++;
        }

        // LengthLimitFilter receives that max, or null when no LengthFilter exists. For example,
        // [LengthFilter(10)] becomes [LengthFilter(10), LengthLimitFilter(10)].
        filters[length] = new LengthLimitFilter(index);
        setFilters(filters);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the release of the back key notifies the listener. Returning false leaves the event
    // unconsumed, so normal back handling still happens.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (editTextListener != null) {
        editTextListener.onKeyboardBackClick();
      }
      return false;
    }
    return super.dispatchKeyEvent(event);
  }

  private OnEditTextListener editTextListener;

  /**
   * Overloads TextView's setKeyListener by parameter type; it only stores the back-press listener
   * used in onKeyPreIme.
   */
  public void setKeyListener(OnEditTextListener onEditTextListener) {
    this.editTextListener = onEditTextListener;
  }

  public static void setOnEditTextListener(CustomEditTextView editTextView,
      OnEditTextListener onEditTextListener) {
    // A null view is ignored; passing a null listener clears it.
    if (editTextView != null) {
      editTextView.setKeyListener(onEditTextListener);
    }
  }
}
