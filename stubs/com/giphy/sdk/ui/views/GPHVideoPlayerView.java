// Stand-in for the GIF picker SDK's video player view (com.giphy.sdk.ui.views.GPHVideoPlayerView),
// not served: the SDK's video player is not rebuilt, so this is an empty frame that holds the
// player's place in a layout.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoPlayerView extends FrameLayout {
    public GPHVideoPlayerView(Context context) {
        super(context);
    }

    public GPHVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
