/*
 * Forwards the image path given in the "imagePath" extra to NativeCropImageActivity and reports
 * the cropped file to the React side as a NATIVE_CROP_EVENT map. onCreate locks portrait mode,
 * then starts the crop. onActivityResult turns the File that comes back into a success payload, or
 * into a cancel event. Both sendSuccess and sendEvent finish the activity after they emit.
 */
package com.app.dream11.crop

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import common.EventEmitter
import common.FileUtils
import common.ReactContextHolder
import common.ReactEvent
import androidx.appcompat.app.AppCompatActivity

class NativeCropActivity : AppCompatActivity() {

	private val cropRequestCode = 31

	override fun onCreate(savedInstanceState: Bundle?) {
		// The orientation is requested before super.onCreate.
		setPortrait()
		super.onCreate(savedInstanceState)
		supportActionBar?.hide()
		// If the extra is missing, toString yields the text "null", and that text is passed on as
		// the path.
		val imagePath = intent.extras?.get("imagePath").toString()
		try {
			startCropImage(imagePath)
		} catch (e: Exception) {
			sendEvent("NATIVE_CROP_EVENT_ERROR")
		}
	}

	private fun setPortrait() {
		// The portrait lock is skipped on API level 26.
		if (Build.VERSION.SDK_INT != 26) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
	}

	@SuppressLint("CheckResult")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == RESULT_OK) {
			if (requestCode == cropRequestCode) {
				try {
					val fileObject: File = data?.extras?.get("image_path") as File
					sendSuccess(fileObject.absolutePath)
				} catch (e: Exception) {
					// A failure here is only logged, so nothing is emitted and the activity stays
					// open.
					e.printStackTrace()
				}
			}
		} else {
			// A result other than OK, for any request code, is reported as a cancel.
			sendEvent("NATIVE_CROP_EVENT_CANCEL")
		}
	}

	private fun startCropImage(imagePath: String) {
		val intent = Intent(this, NativeCropImageActivity::class.java)
		intent.putExtra("image_path", imagePath)
		startActivityForResult(intent, cropRequestCode)
	}

	private fun sendSuccess(absolutePath: String?) {
		if (absolutePath == null) {
			sendEvent("NATIVE_CROP_EVENT_ERROR")
		} else {
			val path = FileUtils.resolveFilePath(baseContext, absolutePath)
			val reactContext = ReactContextHolder.getReactContext(this)
			val params = WritableNativeMap()
				.also {
					it.putString("event", "NATIVE_CROP_EVENT_SUCCESS")
					it.putString("filePath", path)
					it.putString("fileName", File(path).name)
					if (FileUtils.getMimeType(path) != null) {
						it.putString("mime", FileUtils.getMimeType(path))
					}
					// The size is whole kilobytes of 1024 bytes, truncated, so 3,000 bytes becomes
					// "2". Unlike the camera activity, it is measured from the resolved path.
					it.putString("fileSize", (File(path).length() / 1024).toInt().toString())
				}
			EventEmitter.emit(reactContext, "NATIVE_CROP_EVENT", ReactEvent.Payload.MapPayload(params))
			finish()
		}
	}

	private fun sendEvent(event: String) {
		val reactContext = ReactContextHolder.getReactContext(this)
		val params = WritableNativeMap().also {
			it.putString("event", event)
			// Every failure event carries this same fixed message.
			it.putString("message", "Something went wrong")
		}
		EventEmitter.emit(reactContext, "NATIVE_CROP_EVENT", ReactEvent.Payload.MapPayload(params))
		finish()
	}

}
