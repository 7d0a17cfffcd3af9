/*
 * An AppCompatTextView that adds nothing and forwards all three standard constructors.
 */
package com.garmeza.design.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The design system's text view: the screens and binding classes set its text, colours,
 * background and visibility as on any text view, with the app theme's text appearance.
 */
public class D11TextView extends AppCompatTextView {

    public D11TextView(Context context) {
        super(context);
    }

    public D11TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The defStyleAttr form lets a caller or subclass pick a theme attribute as the default style;
     * the shorter forms fall back to the theme's text view style.
     */
    public D11TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
