/*
 * Adds no behaviour to FrameLayout. The three constructors only pass through, so the view can be
 * built in code or inflated from XML, with or without a default style attribute.
 */
package com.app.dream11.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of one chat message's bubble: its content laid out over the bubble background. */
public class ChatBubbleLayout extends FrameLayout {
    public ChatBubbleLayout(Context context) {
        super(context);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
