/*
 * Registers the same NativeShimmerView class under a second React name, "NewNativeShimmerView", so
 * both names build identical views. Here the animating, direction and tilt props each go to the
 * view's shimmer followed by refresh, as in NativeShimmerViewManager.
 */
package com.garmeza.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

public class NewNativeShimmerViewManager(public val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {
  @ReactProp(defaultBoolean = true, name = "animating")
  public fun setAnimating(view: NativeShimmerView, animating: Boolean): Unit {
    val shimmer = view.getShimmer()
    shimmer.setAnimating(animating)
    view.refresh()
  }

  @ReactProp(defaultInt = 0, name = "direction")
  public fun setDirection(view: NativeShimmerView, direction: Int): Unit {
    val shimmer = view.getShimmer()
    shimmer.setDirection(direction)
    view.refresh()
  }

  /**
   * With the prop absent, React passes the annotation's 0.0f instead of the Kotlin default.
   */
  @ReactProp(defaultFloat = 0.0f, name = "tilt")
  public fun setTilt(
    view: NativeShimmerView,
    tilt: Float = 0.0f,
  ): Unit {
    val shimmer = view.getShimmer()
    shimmer.setTilt(tilt)
    view.refresh()
  }

  @ReactProp(name = "shimmerForegroundColor")
  public fun setForegroundColor(view: NativeShimmerView, color: String): Unit {
  }

  @ReactProp(name = "shimmerBackgroundColor")
  public fun setBackgroundColor(view: NativeShimmerView, color: String): Unit {
  }

  @ReactProp(name = "cornerRadius")
  public fun setCornerRadius(view: NativeShimmerView, radius: Int): Unit {
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView = NativeShimmerView(context)

  public override fun getName(): String = "NewNativeShimmerView"
}
