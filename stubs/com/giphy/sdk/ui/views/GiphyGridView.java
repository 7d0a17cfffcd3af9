// Stand-in for the GIF picker SDK's results grid (com.giphy.sdk.ui.views.GiphyGridView), not served:
// the SDK's grid fetches and renders GIFs from its service, which is not rebuilt, so this is a
// plain frame that holds the grid's place in a layout.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GiphyGridView extends FrameLayout {
    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
