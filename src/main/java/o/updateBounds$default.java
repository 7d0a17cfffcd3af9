package o;

/**
 * Module behind createWithAdaptiveBitmapContentUri: each call builds a new toBitmap.
 */
public final class updateBounds$default {
    private updateBounds$default() {
    }

    public static toBitmap Instrument() {
        return new toBitmap();
    }
}
