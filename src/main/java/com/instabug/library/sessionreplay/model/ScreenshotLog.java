/*
 * Records one captured screen frame for session replay: identifier, screen names, orientation and
 * timestamp, plus a bitmap that can be scaled in place or released. ScreenshotLogBuilder creates
 * instances through the marker constructor. getSrJsonRep serializes only the metadata and never
 * includes the image.
 */
package com.instabug.library.sessionreplay.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.library.sessionreplay.bitmap.BitmapScalerContract;

public final class ScreenshotLog implements SrLog {

	private final String screenshotIdentifier;
	private final String screenName;
	private final String screenLongName;
	private final String orientation;
	private final long timestamp;
	/**
	 * The only non-final field. applyScaler replaces it and clearBitmap sets it to null.
	 */
	private Bitmap bitmap;
	private final String logType;

	private ScreenshotLog(Bitmap bitmap,
						  String screenshotIdentifier,
						  String screenName,
						  String screenLongName,
						  String orientation,
						  long timestamp) {
		this.screenshotIdentifier = screenshotIdentifier;
		this.screenName = screenName;
		this.screenLongName = screenLongName;
		this.orientation = orientation;
		this.timestamp = timestamp;
		this.bitmap = bitmap;
		// Fixed for every instance, so log_type in the JSON is always SCREENSHOT.
		this.logType = "SCREENSHOT";
	}

	public final Bitmap getBitmap() {
		return bitmap;
	}

	public final String getScreenshotIdentifier() {
		return screenshotIdentifier;
	}

	public final String getScreenLongName() {
		return screenLongName;
	}

	public final String getScreenName() {
		return screenName;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public final String getOrientation() {
		return orientation;
	}

	public final void clearBitmap() {
		this.bitmap = null;
	}

	@Override
	public String getLogType() {
		return logType;
	}

	@Override
	public JSONObject getSrJsonRep() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("timestamp", getTimestamp());
		json.put("log_type", getLogType());
		json.put("screenshot_identifier", getScreenshotIdentifier());
		json.put("screen_name", getScreenName());
		json.put("screen_long_name", getScreenLongName());
		json.put("orientation", getOrientation());

		return json;
	}

	public final void applyScaler(BitmapScalerContract scaler) {
		// Throws on a null scaler before the bitmap is touched.
		Intrinsics.checkNotNullParameter(scaler, "scaler");
		Bitmap currentBitmap = this.bitmap;
		// After clearBitmap, scaling does nothing and the scaler is never called.
		this.bitmap = currentBitmap == null ? null :scaler.scale(currentBitmap);
	}

	/**
	 * Public entry point the builder uses. The marker argument is ignored and every other value is
	 * forwarded to the private constructor.
	 */
	public ScreenshotLog(Bitmap bitmap,
						 String screenshotIdentifier,
						 String screenName,
						 String screenLongName,
						 String orientation,
						 long timestamp,
						 DefaultConstructorMarker marker) {
		this(bitmap, screenshotIdentifier, screenName, screenLongName, orientation, timestamp);
	}
}
