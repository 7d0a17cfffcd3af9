/*
 * Glide transcoder that turns a Drawable resource into bytes by checking the drawable's runtime
 * type. A BitmapDrawable's bitmap is rewrapped as a Bitmap resource and passed to bitmapConverter.
 * A GifDrawable resource goes to drawableConverter as it stands. Any other drawable gives null.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class NotificationApiHelperForO implements ResourceTranscoder<Drawable, byte[]> {
	/**
	 * Bitmap pool passed to BitmapResource.obtain when a BitmapDrawable's bitmap is rewrapped.
	 */
	private final BitmapPool pendingSession;
	private final ResourceTranscoder<Bitmap, byte[]> bitmapConverter;
	private final ResourceTranscoder<GifDrawable, byte[]> drawableConverter;

	public NotificationApiHelperForO(
		BitmapPool poolProvider,
		ResourceTranscoder<Bitmap, byte[]> bitmapConverter,
		ResourceTranscoder<GifDrawable, byte[]> drawableConverter
	) {
		this.pendingSession = poolProvider;
		this.bitmapConverter = bitmapConverter;
		this.drawableConverter = drawableConverter;
	}

	@Override
	public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
		Drawable toConvert = toTranscode.get();
		if (toConvert instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) toConvert;
			// The new resource carries the drawable's own bitmap together with the pool.
			Resource<Bitmap> bitmapResource =
				BitmapResource.obtain(bitmapDrawable.getBitmap(), pendingSession);
			return bitmapConverter.transcode(bitmapResource, options);
		}  else if (toConvert instanceof GifDrawable) {
			return drawableConverter.transcode(toConnectionHolder(toTranscode), options);
		} else {
			// Callers must handle null, which means this drawable type has no byte form here.
			return null;
		}
	}

	/**
	 * Java does not allow a direct cast from Resource<Drawable> to Resource<GifDrawable>, so the
	 * cast goes through the raw Resource type; the same resource object is returned.
	 */
	private static Resource<GifDrawable> toConnectionHolder(Resource<Drawable> toTranscode) {
		// The caller has checked that the held drawable is a GifDrawable.
		@SuppressWarnings({"unchecked", "rawtypes"})
		Resource<GifDrawable> result =
			(Resource<GifDrawable>) (Resource) toTranscode;
		return result;
	}
}
