/*
 * Exposes NativeShimmerView to React under the name "NativeShimmerView" and maps each JavaScript
 * prop onto the view. Every setter follows the same path: fetch the view's shimmer or corner
 * object, apply the value, then call refresh so the change shows. Colour props arrive as strings
 * and are parsed first.
 */
package com.garmeza.react.bridge

import android.graphics.Color

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

public class NativeShimmerViewManager(public val context: ReactApplicationContext) : ViewGroupManager<NativeShimmerView>() {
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
   * React supplies 0.0f from the annotation, so the Kotlin default is not what fills a missing
   * prop.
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
    // Color.parseColor rejects strings it cannot read, such as "#12", and the method then returns,
    // keeping the old colour without a refresh.
    val parsedColor = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { return }
    val shimmer = view.getShimmer()
    shimmer.setForegroundColor(parsedColor)
    view.refresh()
  }

  @ReactProp(name = "shimmerBackgroundColor")
  public fun setBackgroundColor(view: NativeShimmerView, color: String): Unit {
    val parsedColor = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { return }
    val shimmer = view.getShimmer()
    shimmer.setBackgroundColor(parsedColor)
    view.refresh()
  }

  @ReactProp(name = "cornerRadius")
  public fun setCornerRadius(view: NativeShimmerView, radius: Int): Unit {
    val background = view.getCorners()
    // The radius value is stored at index 0 of the corner object.
    background.setRadius(0, radius)
    view.refresh()
  }

  override fun createViewInstance(context: ThemedReactContext): NativeShimmerView = NativeShimmerView(context)

  public override fun getName(): String = "NativeShimmerView"
}
