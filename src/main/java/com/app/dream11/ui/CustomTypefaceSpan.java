/*
 * Text span that sets a fixed typeface while both drawing and measuring, so measured width and
 * rendering agree. When the span's typeface lacks a style the paint's previous typeface had, it
 * fakes that style.
 */
package com.app.dream11.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
  private final Typeface typeface;

  public CustomTypefaceSpan(String family, Typeface type) {
    super(family);
    this.typeface = type;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    applyTypeface(ds, this.typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint, this.typeface);
  }

  // Simulates the bold/italic styles of the previous typeface that the new one lacks.
  private static void applyTypeface(Paint paint, Typeface tf) {
    Typeface oldTf = paint.getTypeface();
    int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
    // Style bits present before but missing in tf; e.g. old BOLD_ITALIC (3) with a BOLD tf (1)
    // gives 2, so only italic is faked by skewing.
    int fake = oldStyle & ~tf.getStyle();
    if ((fake & 1) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fake & 2) != 0) {
      paint.setTextSkewX(-0.25F);
    }

    paint.setTypeface(tf);
  }
}
