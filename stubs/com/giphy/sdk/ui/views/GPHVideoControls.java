// Stand-in for the GIF picker SDK's video controls view (com.giphy.sdk.ui.views.GPHVideoControls),
// not served: the SDK's video player is not rebuilt, so this is an empty frame that holds the
// controls' place in a layout.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    public GPHVideoControls(Context context) {
        super(context);
    }

    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
