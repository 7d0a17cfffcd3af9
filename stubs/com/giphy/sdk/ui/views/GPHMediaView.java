// Stand-in for the GIF picker SDK's media view (com.giphy.sdk.ui.views.GPHMediaView), not served:
// the GIF view that a media preview shows; like GifView, a plain image view.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public class GPHMediaView extends GifView {
    public GPHMediaView(Context context) {
        super(context);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
