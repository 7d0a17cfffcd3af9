package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Encodes a drawable to bytes by choosing a converter from its runtime type.
 */
public final class NotificationApiHelperForO implements PackageIdentityUtils<Drawable, byte[]> {
	private final newPendingSession pendingSession;
	private final PackageIdentityUtils<Bitmap, byte[]> bitmapConverter;
	private final PackageIdentityUtils<ConnectionHolder, byte[]> drawableConverter;

	public NotificationApiHelperForO(
		newPendingSession poolProvider,
		PackageIdentityUtils<Bitmap, byte[]> bitmapConverter,
		PackageIdentityUtils<ConnectionHolder, byte[]> drawableConverter
	) {
		this.pendingSession = poolProvider;
		this.bitmapConverter = bitmapConverter;
		this.drawableConverter = drawableConverter;
	}

	@Override
	public setToolbarColor<byte[]> values(setToolbarColor<Drawable> toTranscode, setMenuUiListener options) {
		Drawable toConvert = toTranscode.Instrument();
		if (toConvert instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) toConvert;
			// The bitmap is wrapped as a resource using pendingSession before it is handed to
			// bitmapConverter.
			setToolbarColor<Bitmap> bitmapResource =
				setToolbarItem.$values(bitmapDrawable.getBitmap(), pendingSession);
			return bitmapConverter.values(bitmapResource, options);
		}  else if (toConvert instanceof ConnectionHolder) {
			// The whole resource is reused, not only the drawable, so bitmapConverter's sibling
			// receives the original wrapper.
			return drawableConverter.values(toConnectionHolder(toTranscode), options);
		} else {
			// Other drawable types are not encoded, so callers must handle null.
			return null;
		}
	}

	private static setToolbarColor<ConnectionHolder> toConnectionHolder(setToolbarColor<Drawable> toTranscode) {
		// The caller has checked that the held drawable is a ConnectionHolder.
		@SuppressWarnings({"unchecked", "rawtypes"})
		setToolbarColor<ConnectionHolder> result =
			(setToolbarColor<ConnectionHolder>) (setToolbarColor) toTranscode;
		return result;
	}
}
