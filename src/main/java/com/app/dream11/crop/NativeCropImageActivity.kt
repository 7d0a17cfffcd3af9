/*
 * Builds a crop screen in code, with the crop view taking all the height above a Done button.
 * onCreate sets the load listener before it starts the load, so a load error always reaches it.
 * saveCrop sets the crop listener before it starts the save. Both paths end in finishWith, which
 * sets the result and closes the screen.
 */
package com.app.dream11.crop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.dream11.utils.CustomCropImageView
import com.app.dream11Pro.R
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * The crop screen: shows the image at the "image_path" extra in the crop view; Done saves the
 * part inside the crop window to the cache folder and hands the saved File back under
 * "image_path". An image that can't be shown or saved ends the screen cancelled.
 */
class NativeCropImageActivity : AppCompatActivity() {

	/**
	 * Set first thing in onCreate; the listeners and saveCrop read it after that.
	 */
	lateinit var cropView: CustomCropImageView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		cropView = CustomCropImageView(this)
		val done = Button(this)
		done.setText(R.string.crop_done)
		done.setOnClickListener { saveCrop() }
		val root = LinearLayout(this)
		root.orientation = LinearLayout.VERTICAL
		// Height 0 with weight 1 gives the crop view all the space the button leaves.
		root.addView(cropView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
		root.addView(done)
		setContentView(root)
		// The view's own listeners keep running; the screen only adds its outcome to them.
		cropView.setOnSetImageUriCompleteListener(CropImageView.OnSetImageUriCompleteListener { view, uri, error ->
			cropView.onSetImageUriComplete(view, uri, error)
			if (error != null) finishWith(null)
		})
		// A missing extra becomes an empty path rather than null, so the load still starts and any
		// error goes to the listener above.
		cropView.setImageUriAsync(Uri.fromFile(File(intent.getStringExtra("image_path") ?: "")))
	}

	private fun saveCrop() {
		// The millisecond time in the name gives each save a new file, as in cropped_<millis>.jpg.
		val output = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
		cropView.setOnCropImageCompleteListener(CropImageView.OnCropImageCompleteListener { view, result ->
			cropView.onCropImageComplete(view, result)
			// A result with a null uri counts as a failed save and ends the screen cancelled.
			finishWith(if (result.uri != null) output else null)
		})
		cropView.saveCroppedImageAsync(Uri.fromFile(output))
	}

	/**
	 * A null file sends RESULT_CANCELED with no data. Otherwise the File itself goes under
	 * "image_path" as a Serializable extra.
	 */
	private fun finishWith(output: File?) {
		if (output == null) {
			setResult(RESULT_CANCELED)
		} else {
			setResult(RESULT_OK, Intent().putExtra("image_path", output))
		}
		finish()
	}
}
