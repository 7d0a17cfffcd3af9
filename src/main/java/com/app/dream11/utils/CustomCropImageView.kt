/*
 * Extends the cropper library's CropImageView to report, when a crop completes, how the user
 * changed the image. Both constructors set the background colour and register this view as its own
 * image-set and crop-complete listener. When `HaptikSDK$d`() returns true, they also add an
 * overlay-release listener that sets isCropping. The isCropping and isRotating flags live in the
 * companion object, so every instance shares them; they can be read from outside but written only
 * in this class.
 */
package com.app.dream11.utils

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.app.dream11Pro.R
import com.theartofdev.edmodo.cropper.CropImageView
import common.CropEvent
import common.EventCategory
import common.EventTracker
import common.EventValue
import common.dispatch

class CustomCropImageView : CropImageView, CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

  interface Listener
  companion object {
    /**
     * Process-wide rather than per view, so a crop-overlay release in any instance sets it for
     * all.
     */
    var isCropping: Boolean = false
      private set
    var isRotating: Boolean = false
      private set
    private var listener: Listener? = null
  }

  constructor(context: Context) : super(context) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
    setOnSetImageUriCompleteListener(this)
    setOnCropImageCompleteListener(this)
    if (`HaptikSDK$d`()) {
      setOnSetCropOverlayReleasedListener { isCropping = true }
    }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
    setOnSetImageUriCompleteListener(this)
    setOnCropImageCompleteListener(this)
    if (`HaptikSDK$d`()) {
      setOnSetCropOverlayReleasedListener { isCropping = true }
    }
  }

  override fun onCropImageComplete(
      view: CropImageView?,
      result: CropImageView.CropResult?
  ) {
    dispatch {
      // Combines the two shared flags into one value: for example, isCropping true and isRotating
      // false gives "crop", and both false gives "none".
      val changes = when {
        isCropping && isRotating -> "both"
        isCropping -> "crop"
        isRotating -> "rotate"
        else -> "none"
      }
      // A new EventTracker is created for each completion; the category is empty and the change
      // summary goes in the event value.
      EventTracker().track(
          CropEvent(
              EventCategory(""),
              EventValue(changes)
          )
      )
    }
    if (listener != null && result != null) {
      result.uri?.path
    }
  }

  override fun onSetImageUriComplete(
      view: CropImageView?,
      uri: Uri?,
      error: Exception?
  ) {
    // Only a failed image load is handled here; a successful load passes through with no action.
    if (error != null) {
      // image could not be set
      if (listener != null) {
        error.message
      }
    }
  }

}
