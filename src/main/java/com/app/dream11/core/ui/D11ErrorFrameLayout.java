package com.app.dream11.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a screen's content and shows its errors.
 */
public class D11ErrorFrameLayout extends FrameLayout {
    public D11ErrorFrameLayout(Context context) {
        super(context);
    }

    public D11ErrorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
