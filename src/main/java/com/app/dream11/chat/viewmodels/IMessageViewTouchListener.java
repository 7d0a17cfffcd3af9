/*
 * Receives a message's touch gestures; implementers need not handle single clicks, whose default
 * only checks the event.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import o.Checks;

public interface IMessageViewTouchListener {
    default void onMessageSingleClicked(MotionEvent event) {
        Checks.checkNotNullParameter(event, "event");
    }

    void onMessageDoubleTapped(MotionEvent motionEvent);

    void onMessageLongPressed(MotionEvent motionEvent);
}
