/*
 * Passes its size point to ValueConverter and adds nothing of its own.
 */
package o;

import android.graphics.PointF;

/**
 * The animatable size of a Lottie shape model, as a width and a height.
 */
public class ShapeProperty extends ValueConverter<PointF, PointF> {
    public ShapeProperty(PointF size) {
        super(size);
    }
}
