/*
 * Lifecycle observer whose resume and start callbacks do nothing; on destroy it unregisters itself
 * from the stored owner's lifecycle and dismisses the held tooltip if one is set.
 */
package com.app.dream11.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import common.ToolTip;

public final class Dream11ToolTipManager implements LifecycleObserver {
  private LifecycleOwner lifecycleOwner;
  private ToolTip inverseListener;

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void resume() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    if (this.lifecycleOwner != null) {
      LifecycleOwner owner = this.lifecycleOwner;
      Lifecycle lifecycle = owner.getLifecycle();
      if (lifecycle != null) {
        // Stops this manager from receiving events from an owner that has been destroyed.
        lifecycle.removeObserver((LifecycleObserver)this);
      }
    }


    if (this.inverseListener != null) {
      ToolTip toolTip = this.inverseListener;
      toolTip.dismiss();
    }

  }
}
