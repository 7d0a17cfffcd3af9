package com.alneren.livestream.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/**
 * A FrameLayout with no behaviour of its own. Both constructors only forward to the matching
 * FrameLayout constructor.
 */
public final class LiveStreamCoverComponent extends FrameLayout {

    public LiveStreamCoverComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The map is created but never kept.
        new LinkedHashMap<>();
    }

    public LiveStreamCoverComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The map is created but never kept.
        new LinkedHashMap<>();
    }
}
