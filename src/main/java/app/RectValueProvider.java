package app;

import android.graphics.RectF;

/**
 * Computes one float measurement from a given rectangle.
 */
public interface RectValueProvider {
    public float valueFor(RectF rect);
}
