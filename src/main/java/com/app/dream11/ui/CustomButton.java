/*
 * Button whose typeface is fetched from FontCache by font name. The two-argument constructor takes
 * the name from attribute 0. Failing that, it picks one of three string resources by the style
 * number in attribute 1, and then falls back to a default resource. The other constructors call
 * applyFont with fontName still null.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import o.FontCache;
import com.alralin.commons.R;

public class CustomButton extends AppCompatButton {
  String fontName;

  public CustomButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyFont();
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
    try {
      fontName = values.getString(0);
      // The literal string "null" counts as unset, just like a missing attribute. Style values
      // outside 1–3 leave the name unset, so the default resource below applies.
      if (fontName == null || fontName.equalsIgnoreCase("null")) {
        int fontStyle = values.getInt(1, 0);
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
    } finally {
      values.recycle();
    }

    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    applyFont();
  }

  public CustomButton(Context context) {
    super(context);
    applyFont();
  }

  private void applyFont() {
    // Skipped in the layout editor preview, where isInEditMode returns true.
    if(!isInEditMode()) {
      Typeface typeface = FontCache.getTypeface(getContext(), fontName);
      setTypeface(typeface);
    }
  }
}
