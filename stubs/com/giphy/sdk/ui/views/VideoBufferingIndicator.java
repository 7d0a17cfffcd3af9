// Stand-in for the GIF picker SDK's video buffering indicator (com.giphy.sdk.ui.views
// .VideoBufferingIndicator), not served: the SDK's video player is not rebuilt, so this is a plain
// indeterminate progress bar.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VideoBufferingIndicator extends ProgressBar {
    public VideoBufferingIndicator(Context context) {
        super(context);
    }

    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
