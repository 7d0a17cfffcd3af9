// Stand-in for the GIF picker SDK's media actions pop-up (com.giphy.sdk.ui.views.GPHMediaActionsView),
// not served: it offers the given actions for the media it was last handed. The SDK's pop-up is
// not rebuilt, so it only keeps them.
package com.giphy.sdk.ui.views;

import android.content.Context;

import com.giphy.sdk.core.models.Media;

public class GPHMediaActionsView {
    private final Context context;
    private final GPHActions[] actions;
    private Media media;

    public GPHMediaActionsView(Context context, GPHActions[] actions) {
        this.context = context;
        this.actions = actions;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
