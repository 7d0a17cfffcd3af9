/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource bound to
 * the given Resources, using LazyBitmapDrawableResource.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class NotificationApiHelperForM implements
	ResourceTranscoder<Bitmap, BitmapDrawable> {

	private final Resources resources;

	public NotificationApiHelperForM(Resources resources) {
		// checkNotNull makes a null Resources fail here at construction instead of later in
		// transcode.
		this.resources = Preconditions.checkNotNull(resources);
	}

	@Override
	public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
		// The options are not used. Bitmap handling is delegated to the returned resource.
		return LazyBitmapDrawableResource.obtain(resources, toTranscode);
	}
}
