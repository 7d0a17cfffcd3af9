/*
 * A plain Material input field under its own class name, so layouts can inflate it by that name.
 * It adds no behaviour of its own.
 */
package com.alralin.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The payment kit's text field, as its layouts inflate it inside a TextInputLayout. Its users only
 * look it up and hold it, so it is a plain input field.
 */
public class DPayEditText extends TextInputEditText {
    public DPayEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, passing the XML attributes.
     */
    public DPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
