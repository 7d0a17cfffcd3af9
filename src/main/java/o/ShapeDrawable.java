/*
 * Adds nothing to MaterialShapeDrawable; the given model goes straight to its constructor, and all
 * drawing is done by the superclass.
 */
package o;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Draws a Material shape model. */
public final class ShapeDrawable extends MaterialShapeDrawable {
    public ShapeDrawable(ShapeAppearanceModel model) {
        super(model);
    }
}
