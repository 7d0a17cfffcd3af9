/*
 * Only adds a constructor that hands a PointF to ShapeProperty.
 */
package o;

import android.graphics.PointF;

/**
 * The animatable point of a Lottie shape model, as its gradient models name it: a ShapeProperty.
 */
public class MediaSessionCompat$MediaSessionImplBase extends ShapeProperty {
    public MediaSessionCompat$MediaSessionImplBase(PointF point) {
        super(point);
    }
}
