// Stand-in for the GIF picker SDK's GIF view (com.giphy.sdk.ui.views.GifView), not served: the
// SDK's animated-GIF renderer is not rebuilt, so this is a plain image view that shows whatever
// drawable it is given. It holds no media of its own (nothing loads one here), and onMediaChanged
// is the hook a subclass overrides for when it would.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.giphy.sdk.core.models.Media;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Media getMedia() {
        // Always null here, even after setMediaWithId.
        return null;
    }

    public void onMediaChanged() {
    }

    /** Told how a load by id ended: the media, or the error. */
    public interface MediaCallback {
        void onMediaLoaded(Media media, Throwable error);
    }

    /**
     * Asks the GIF service for the media with this id. The service is not here: the view shows the
     * placeholder and the callback hears that the load failed.
     */
    public void setMediaWithId(String id, Drawable placeholder, MediaCallback onLoaded) {
        setImageDrawable(placeholder);
        if (onLoaded != null) {
            // This runs at once on the caller's thread, before this method returns, where the
            // SDK's load answers later.
            onLoaded.onMediaLoaded(null, new java.io.IOException("GIF service unreachable: " + id));
        }
    }
}
