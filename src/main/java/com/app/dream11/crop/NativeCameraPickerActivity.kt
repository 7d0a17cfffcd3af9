/*
 * Takes a photo with the system camera into a file in the external cache, optionally passes it
 * through NativeCropImageActivity, and reports the outcome to the React side as a
 * NATIVE_CAMERA_EVENT map. onCreate reads the shouldCrop extra and, on first creation only, waits
 * for the camera permission stream before calling launchCamera. onActivityResult then uses the
 * request code to send the photo on to startCrop or sendSuccess. The shared fileName, kept across
 * recreation, ties together the capture URI, the permission revoke and the path that is reported.
 * sendSuccess and sendEvent each emit one map and then finish the activity.
 */
package com.app.dream11.crop

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import java.util.Locale
import common.AppSchedulers
import common.CaptureUriHelper
import common.EventEmitter
import common.EventStream
import common.FileUtils
import common.ReactContextHolder
import common.ReactEvent

class NativeCameraPickerActivity : BaseActivity() {

	/**
	 * The name is fixed once and kept across activity recreation, so the capture target and
	 * every later cameraCapturedFile() call resolve to the same file.
	 */
	private var fileName = "Acme_Img_${System.currentTimeMillis()}.jpg"
	/**
	 * These request codes let onActivityResult tell a camera result from a crop result.
	 */
	private val requestCodeCapture = 35
	private val requestCodeCrop = 36
	private val authority = "com.app.dream11Pro.provider"
	private var shouldCrop = true

	/**
	 * The base class sets the orientation, except on API level O.
	 */
	override fun shouldSetOrientation() = !(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The name is restored before any result arrives, so cameraCapturedFile points at the file
		// the camera wrote to before the activity was recreated.
		savedInstanceState?.getString("capturedFileName")?.let { fileName = it }
		supportActionBar?.hide()
		intent.extras?.let { bundle ->
			bundle.get("shouldCrop")?.let {
				// The extra is compared as lowercased text, so a Boolean true or the string "TRUE"
				// enables cropping and any other value, such as "yes", disables it. A missing
				// extra keeps the default true.
				val shouldCropString = it.toString()
					.lowercase(Locale.ROOT)
				shouldCrop = shouldCropString == "true"
			}
		}
		// On first creation, the camera is launched only after the permission stream reports
		// SUCCESS. Any other result ends the activity with the no-permission event.
		if (savedInstanceState == null) {
			compositeDisposable.add(
				permissionObservable()
					.subscribeOn(AppSchedulers.scheduler())
					.observeOn(AppSchedulers.scheduler())
					.subscribe {
						if (it === PermissionEnum.SUCCESS) {
							launchCamera()
						} else {
							sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
						}
					}
			)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("capturedFileName", fileName)
	}

	private fun permissionObservable(): EventStream<PermissionEnum> {
		return ServiceFactory.getInstance().platformService.get().permissionService.requestCameraPermission()
	}

	private fun cameraUri(): Uri {
		// The camera app receives a content URI for the cache file under this provider authority,
		// not a raw file path.
		return FileProvider.getUriForFile(this, authority, cameraCapturedFile())
	}

	private fun cameraCapturedFile(): File {
		return File(externalCacheDir, fileName)
	}

	private fun launchCamera() {
		try {
			val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			CaptureUriHelper.attachOutputUri(this, intent, cameraUri())
			startActivityForResult(intent, requestCodeCapture)
		} catch (e: Exception) {
			// A failure to start the camera is only logged, so no event is emitted and the
			// activity stays open.
			e.printStackTrace()
		}
	}

	@SuppressLint("CheckResult")
	public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A result other than OK, for either request code, is reported as a cancel.
		if (resultCode == RESULT_OK) {
			if (requestCode == requestCodeCapture) {
				try {
					// Permissions on the capture URI are revoked before its file is used.
					CaptureUriHelper.revokeUriPermissions(this, cameraUri())
					if (shouldCrop) {
						startCrop(cameraCapturedFile().absolutePath)
					} else {
						sendSuccess(cameraCapturedFile().absolutePath)
					}
				} catch (e: Exception) {
					sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
				}
			} else if (requestCode == requestCodeCrop) {
				// The crop screen returns a File, not a path string, under the "image_path" extra.
				val filePath = data?.extras?.get("image_path") as File
				sendSuccess(filePath.absolutePath)
			}
		} else {
			sendEvent("NATIVE_CAMERA_EVENT_CANCELLED")
		}
	}

	private fun startCrop(imagePath: String) {
		val intent = Intent(this, NativeCropImageActivity::class.java)
		intent.putExtra("image_path", imagePath)
		startActivityForResult(intent, requestCodeCrop)
	}

	private fun sendSuccess(absolutePath: String?) {
		if (absolutePath == null) {
			sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
		} else {
			try {
				// The resolved path is what gets reported, but fileSize below is measured from the
				// original absolutePath.
				val path = FileUtils.resolveFilePath(baseContext, absolutePath)
				val reactContext = ReactContextHolder.getReactContext(this)
				val params = WritableNativeMap()
					.also {
						it.putString("event", "NATIVE_CAMERA_EVENT_SUCCESS")
						it.putString("filePath", path)
						it.putString("fileName", File(path).name)
						if (FileUtils.getMimeType(path) != null) {
							it.putString("mime", FileUtils.getMimeType(path))
						}
						// The size is sent in decimal megabytes as a float string, so 2,500,000
						// bytes becomes "2.5".
						it.putString("fileSize", (File(absolutePath).length().toFloat() / (1000 * 1000)).toString())
					}
				EventEmitter.emit(reactContext, "NATIVE_CAMERA_EVENT", ReactEvent.Payload.MapPayload(params))
				finish()
			} catch (e: Exception) {
				// Any exception while building or emitting the payload is reported as the
				// no-permission event.
				sendEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
			}
		}
	}

	private fun sendEvent(event: String) {
		val reactContext = ReactContextHolder.getReactContext(this)
		val params = WritableNativeMap().also {
			it.putString("event", event)
		}
		EventEmitter.emit(reactContext, "NATIVE_CAMERA_EVENT", ReactEvent.Payload.MapPayload(params))
		finish()
	}
}
