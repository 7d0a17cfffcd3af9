/*
 * An AppCompatButton that adds no behaviour and only passes its arguments on to the parent
 * constructors.
 */
package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The design system's button: the screens and binding classes set its text, click listener and
 * visibility as on any button.
 */
public class D11Button extends AppCompatButton {

    public D11Button(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor is the one layout inflation calls, so the button can be
     * declared in XML.
     */
    public D11Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
