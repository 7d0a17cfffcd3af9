/*
 * Text view that draws a horizontal line across its middle, over the text, in a color given by a
 * resource id, and applies a FontCache typeface. The attribute constructors read the font name
 * from the CustomTextView styleable at index 6, with a default string resource. They read the
 * color resource from the CustomStrikeTextView styleable. The one-argument constructor uses the
 * default color resource and leaves fontName null.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.FontCache;
import com.alralin.commons.R;

public class CustomStrikeTextView extends AppCompatTextView {
  String fontName;
  int colorRes;

  public CustomStrikeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray values =
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
    fontName = values.getString(6);
    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    // A failure while reading the second attribute set is printed and construction continues;
    // colorRes then keeps its prior value.
    try {
      TypedArray customValues =
          context.obtainStyledAttributes(attrs, R.styleable.CustomStrikeTextView);
      colorRes = customValues.getResourceId(0,
          2131100777);
      customValues.recycle();
    } catch (Exception e) {
      e.printStackTrace();
    }

    values.recycle();
    applyFont();
  }

  public CustomStrikeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
    fontName = values.getString(6);
    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    try {
      TypedArray customValues =
          context.obtainStyledAttributes(attrs, R.styleable.CustomStrikeTextView);
      colorRes =
          customValues.getResourceId(0, 2131100777);
      customValues.recycle();
    } catch (Exception e) {
      e.printStackTrace();
    }

    values.recycle();
    applyFont();
  }

  public CustomStrikeTextView(Context context) {
    super(context);
    colorRes = 2131100777;
    applyFont();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Paint p = new Paint();
    p.setColor(getResources().getColor(colorRes));
    p.setStyle(Paint.Style.FILL);
    p.setStrikeThruText(true);
    p.setStrokeWidth(5);
    p.setFlags(Paint.ANTI_ALIAS_FLAG);
    // The text is drawn first, so the line is painted over it.
    super.onDraw(canvas);
    // The line runs from x=20 to the measured width at half the measured height, 5 pixels thick. A
    // 200x41 view draws from (20,20) to (200,20) because of integer division.
    float indentationSize = 20;
    canvas.drawLine(indentationSize, getMeasuredHeight() / 2, getMeasuredWidth(),
        getMeasuredHeight() / 2, p);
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
}
