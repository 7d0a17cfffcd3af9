/*
 * Edit text that, when a styled integer attribute equals 1, adds one extra length-limiting input
 * filter at construction, and moves the cursor to the end of the text after each setText call. The
 * attribute-reading constructors read the flag, recycle the TypedArray, then run the filter setup;
 * the single-argument constructor does neither, so the flag stays false there.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import common.LengthLimitFilter;
import common.R;

public class CustomTextInputEditText extends TextInputEditText {
  boolean maxLengthEnabled = false;

  public CustomTextInputEditText(Context context) {
    super(context);
  }

  public CustomTextInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText);
    try {
      // Only the value 1 enables the filter; an absent attribute yields the default 0.
      maxLengthEnabled = a.getInt(0, 0) == 1;
    } finally {
      a.recycle();
    }

    applyMaxLengthFilter();
  }

  public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText);
    try {
      maxLengthEnabled = a.getInt(0, 0) == 1;
    } finally {
      a.recycle();
    }

    applyMaxLengthFilter();
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    try {
      // Puts the cursor after the last character; if text is null, length() throws and the catch
      // only prints it.
      setSelection(text.length());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Appends a length-limit filter that carries over the max of any existing LengthFilter.
  private void applyMaxLengthFilter() {
    if (maxLengthEnabled) {
      Integer maxLen = null;
      try {
        int newMaxLenFilterIndex = 0;
        // One slot longer than the current filters, so the copied filters keep their order and the
        // new limit goes last.
        InputFilter[] newInputFilters = new InputFilter[this.getFilters().length + 1];
        InputFilter[] currentFilters = this.getFilters();
        int filterCount = currentFilters.length;

        for (int i = 0; i < filterCount; ++i) {
          InputFilter filter = currentFilters[i];
          newInputFilters[newMaxLenFilterIndex] = filter;
          if (filter instanceof InputFilter.LengthFilter) {
            // If several LengthFilters exist, the last one's max wins; with none, maxLen stays
            // null and null is passed on.
            maxLen = ((InputFilter.LengthFilter) filter).getMax();
          }

          ++newMaxLenFilterIndex;
        }

        newInputFilters[newMaxLenFilterIndex] = new LengthLimitFilter(maxLen);
        this.setFilters(newInputFilters);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
