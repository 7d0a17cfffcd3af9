/*
 * GIF view that keeps a separate media actions view in sync: whenever the displayed media changes,
 * the same media is handed to the actions view. The constructor creates a default actions view
 * with no actions, and the setter can replace it.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.giphy.sdk.ui.views.GPHActions;
import com.giphy.sdk.ui.views.GPHMediaActionsView;
import com.giphy.sdk.ui.views.GifView;

import common.NullChecks;

public final class Dream11GPHMediaView extends GifView {
  private GPHMediaActionsView mediaActionsView;

  public final void setMediaActionsView(GPHMediaActionsView view) {
    NullChecks.checkParameterNotNull(view, "<set-?>");
    this.mediaActionsView = view;
  }

  @Override
  public void onMediaChanged() {
    this.mediaActionsView.setMedia(this.getMedia());
  }

  public Dream11GPHMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NullChecks.checkParameterNotNull(context, "context");
    this.mediaActionsView = new GPHMediaActionsView(context, new GPHActions[0]);
  }

  // Bit 2 of the mask defaults attrs to null, bit 4 defaults defStyleAttr to 0.
  public Dream11GPHMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
    // Example: the one-argument constructor passes mask 6, which has both bits set, so it becomes
    // (context, null, 0).
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }

  public Dream11GPHMediaView(Context context) {
    this(context, (AttributeSet)null, 0, 6);
  }

  public Dream11GPHMediaView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4);
  }
}
