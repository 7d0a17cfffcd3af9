/*
 * A PreFixEditText with the two usual view constructors, and a static setPrefix that passes the
 * prefix on to the view's own setPrefix.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.app.dream11.ui.PreFixEditText;

/**
 * The mobile number field with a prefix the user can't remove (PreFixEditText), and its "prefix"
 * binding adapter.
 */
public class PrefixEditTextView extends PreFixEditText {

    public PrefixEditTextView(Context context) {
        super(context);
    }

    public PrefixEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static and taking the view first, the shape a binding adapter needs.
     */
    public static void setPrefix(PrefixEditTextView view, String prefix) {
        view.setPrefix(prefix);
    }
}
