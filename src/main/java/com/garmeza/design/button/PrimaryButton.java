/*
 * Extends D11Button without adding anything; its two constructors forward to D11Button's, one for
 * code and one for XML inflation.
 */
package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

/** The design system's primary (main action) button. */
public class PrimaryButton extends D11Button {

    public PrimaryButton(Context context) {
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
