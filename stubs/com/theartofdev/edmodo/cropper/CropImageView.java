package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's crop view (com.theartofdev.edmodo, not served): it shows
 * the image of a URI, keeps a crop window (the whole image until set), and saves the part inside
 * the window as a JPEG, calling its listeners as the library does. Loading and saving run at once
 * on the calling thread.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Rect cropRect;
    private OnSetImageUriCompleteListener imageUriCompleteListener;
    private OnCropImageCompleteListener cropImageCompleteListener;
    private OnSetCropOverlayReleasedListener cropOverlayReleasedListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        imageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        cropOverlayReleasedListener = listener;
    }

    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Not an image: " + uri);
            }
            cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            setImageBitmap(bitmap);
        } catch (Exception e) {
            error = e;
        }
        if (imageUriCompleteListener != null) {
            imageUriCompleteListener.onSetImageUriComplete(this, uri, error);
        }
    }

    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    /** Moves the crop window, as the user's drag of the overlay does, within the image. */
    public void setCropRect(Rect rect) {
        cropRect = new Rect(rect);
        if (bitmap != null && !cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.setEmpty();
        }
        if (cropOverlayReleasedListener != null) {
            cropOverlayReleasedListener.onCropOverlayReleased(getCropRect());
        }
    }

    public void saveCroppedImageAsync(Uri saveUri) {
        Exception error = null;
        try (OutputStream out = "file".equals(saveUri.getScheme())
                ? new FileOutputStream(saveUri.getPath()) : getContext().getContentResolver().openOutputStream(saveUri)) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            error = e;
        }
        if (cropImageCompleteListener != null) {
            cropImageCompleteListener.onCropImageComplete(this, new CropResult(error == null ? saveUri : null));
        }
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }

    /** The outcome of a save: the saved image's URI, null when it failed. */
    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
