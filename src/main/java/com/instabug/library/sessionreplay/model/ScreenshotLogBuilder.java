/*
 * Collects a bitmap, a long screen name, an orientation and a timestamp through chained setters.
 * build then returns a ScreenshotLog, or null when any required piece is missing.
 */
package com.instabug.library.sessionreplay.model;

import android.graphics.Bitmap;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import o.FragmentAnim$2;
import o.FragmentManagerNonConfig;

public final class ScreenshotLogBuilder {

	private final Bitmap bitmap;
	private String screenLongName;
	private String orientation;
	private long timestamp;

	public ScreenshotLogBuilder(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public ScreenshotLogBuilder setScreenLongName(String screenLongName) {
		this.screenLongName = screenLongName;
		return this;
	}

	public ScreenshotLogBuilder setOrientation(String viewOrientation) {
		Intrinsics.checkNotNullParameter(viewOrientation, "viewOrientation");
		this.orientation = viewOrientation;
		return this;
	}

	/**
	 * A timestamp of 0 counts as unset, so a frame stamped 0 is never built.
	 */
	private boolean isComplete() {
		return bitmap != null
				&& screenLongName != null
				&& orientation != null
				&& timestamp != 0L;
	}

	public ScreenshotLogBuilder setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public ScreenshotLog build() {
		if (isComplete()) {
			// For example, timestamp 1700 gives the identifier sr_1700.jpeg.
			String screenshotIdentifier = String.format("sr_%s.jpeg", Arrays.copyOf(new Object[] {timestamp}, 1));
			Intrinsics.checkNotNullExpressionValue(screenshotIdentifier, "format(this, *args)");
			// Screen name is taken from the dot-separated parts of the long name
			String split = FragmentAnim$2.invoke(FragmentManagerNonConfig.$values(this.screenLongName, new String[]{"."}, false, 0, 6));
			String screenName;
			// Falls back to NA when no screen name is derived from the long name.
			if (split == null) {
				screenName = "NA";
			} else {
				screenName = split;
			}
			return new ScreenshotLog(this.bitmap,
					screenshotIdentifier,
					screenName,
					this.screenLongName == null ? "NA" : this.screenLongName,
					this.orientation,
					this.timestamp, null);
		}
		// Reached whenever isComplete fails, for example when setOrientation was never called or
		// setScreenLongName got null, so callers must handle a null result.
		return null;
	}
}
