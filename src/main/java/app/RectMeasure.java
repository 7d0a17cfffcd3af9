/*
 * Implementations compute a length from the bounds passed at each call.
 */
package app;

import android.graphics.RectF;

/**
 * Measures a length, such as a corner radius, for the given bounds.
 */
public interface RectMeasure {
    float measure(RectF bounds);
}
