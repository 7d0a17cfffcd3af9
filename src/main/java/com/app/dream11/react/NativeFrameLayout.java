/*
 * Reports a FrameLayout's window attach and detach events to an AttachListener, passing its view
 * id and itself. It also keeps an attached flag that callers can read or overwrite.
 */
package com.app.dream11.react;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import common.AttachListener;

public class NativeFrameLayout extends FrameLayout {
  private AttachListener attachListener;
  private boolean viewAttached;

  public final void setAttachListener(AttachListener attachListener) {
    this.attachListener = attachListener;
  }

  public final boolean isViewAttached() {
    return this.viewAttached;
  }

  public final void setViewAttached(boolean z) {
    this.viewAttached = z;
  }

  public NativeFrameLayout(Context context) {
    super(context);
    new LinkedHashMap();
  }

  public NativeFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    new LinkedHashMap();
    // Only this constructor clears the will-not-draw flag, so onDraw runs for layouts inflated
    // from XML but not for ones built in code.
    setWillNotDraw(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The flag is set before the callback, so a listener that checks isViewAttached already sees
    // true; detach mirrors this with false.
    this.viewAttached = true;
    AttachListener attachListener = this.attachListener;
    if (attachListener == null) {
      return;
    }
    attachListener.onViewAttached(getId(), this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.viewAttached = false;
    AttachListener attachListener = this.attachListener;
    if (attachListener == null) {
      return;
    }
    attachListener.onViewDetached(getId(), this);
  }

  /**
   * Writes the same field as setAttachListener, so whichever setter runs last wins.
   */
  public final void setViewAttachListener(AttachListener attachListener) {
    this.attachListener = attachListener;
  }
}
