package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Turns a bitmap resource into a BitmapDrawable resource tied to the Resources given at
 * construction.
 */
public class NotificationApiHelperForM implements
	PackageIdentityUtils<Bitmap, BitmapDrawable> {

	private final Resources resources;

	public NotificationApiHelperForM(Resources resources) {
		this.resources = TrustedWebActivityServiceConnection$ResultArgs.valueOf(resources);
	}

	@Override
	public setToolbarColor<BitmapDrawable> values(setToolbarColor<Bitmap> toTranscode, setMenuUiListener options) {
		// options is not used.
		return hasId.Instrument(resources, toTranscode);
	}
}
