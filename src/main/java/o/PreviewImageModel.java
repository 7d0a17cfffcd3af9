/*
 * Holds one drawable resource id, fixed at construction, for an image preview to show.
 */
package o;

/**
 * The image an image preview shows, as a drawable resource id.
 */
public class PreviewImageModel {
    private final int imageResId;

    public PreviewImageModel(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return this.imageResId;
    }
}
