/*
 * Binding adapters that load an image URL into an ImageView through Glide. The three-drawable
 * forms all end in loadRoundedImage, which either clears the view for a missing URL or starts one
 * request with cropping, optional rounding, a placeholder and an error drawable. The form with
 * announcement arguments goes through common.ImageUtils instead.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image binding adapters of the chat layouts: images are fetched and cached through Glide.
 */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    /**
     * Loads the image at url cropped to the view with corners of the given radius in pixels; the
     * placeholder shows while loading and the error drawable if the load fails. With no url the
     * placeholder is shown.
     */
    public static void loadRoundedImage(ImageView imageView, String url, Drawable placeholder, Drawable error, int radius) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any request still loading for this view, so an earlier URL cannot
            // land over the placeholder.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        // RoundedCorners is added only for a positive radius, since Glide rejects zero or less.
        // CenterCrop runs first, so corners are cut from the cropped image.
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().transform(new CenterCrop());
        // Glide ties the request to the view's lifecycle and cancels the view's earlier request
        // before this one starts.
        Glide.with(imageView).load(url).apply(options.placeholder(placeholder).error(error)).into(imageView);
    }

    /** Loads the image at url cropped to the view, without rounded corners. */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // Radius 0 takes the crop-only branch of loadRoundedImage.
        loadRoundedImage(imageView, url, placeholder, error, 0);
    }

    /** Loads the image at url cropped to the view; the placeholder shows while loading or with no url. */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // Also radius 0, so it behaves as the four-argument loadImage.
        loadRoundedImage(imageView, url, placeholder, error, 0);
    }

    /** Loads the image at url cropped to the view with corners of the given radius in pixels. */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error, int radius) {
        loadRoundedImage(imageView, url, placeholder, error, radius);
    }

    /**
     * The loading form that also takes an accessibility announcement (whether to announce the
     * image's description once loaded, and the page and element names for it): the image loads as
     * {@link common.ImageUtils#loadImage} loads it. The announcer (o/ImageLoaderUtils) is out of the
     * build, so nothing is announced.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error,
            boolean announcement, String pageName, String overriddenElement, String elementStatus) {
        common.ImageUtils.loadImage(imageView, url, placeholder, error, announcement, pageName, elementStatus);
    }
}
