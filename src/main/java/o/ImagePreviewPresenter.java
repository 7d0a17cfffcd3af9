/*
 * Observable holder that exposes one fixed FullScreenImagePreviewData to the preview's binding.
 */
package o;

import androidx.databinding.BaseObservable;

import com.app.dream11.chat.models.FullScreenImagePreviewData;

/**
 * The presenter of the full-screen image preview: the data that its binding shows.
 */
public class ImagePreviewPresenter extends BaseObservable {
    /**
     * Set once in the constructor; the getter returns this same object.
     */
    private final FullScreenImagePreviewData previewData;

    public ImagePreviewPresenter(FullScreenImagePreviewData previewData) {
        this.previewData = previewData;
    }

    public FullScreenImagePreviewData getPreviewData() {
        return previewData;
    }
}
