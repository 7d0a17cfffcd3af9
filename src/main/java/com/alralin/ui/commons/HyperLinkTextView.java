/*
 * A plain AppCompat text view under its own class name, so layouts can inflate it by that name. It
 * adds no behaviour of its own.
 */
package com.alralin.ui.commons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The payment kit's text view for terms and links, as its layouts inflate it. Its users only look
 * it up and hold it, so it is a plain text view.
 */
public class HyperLinkTextView extends AppCompatTextView {
    public HyperLinkTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, passing the XML attributes.
     */
    public HyperLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
