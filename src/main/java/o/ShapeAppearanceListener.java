/*
 * Callback contract for receiving a new ShapeAppearanceModel.
 */
package o;

public interface ShapeAppearanceListener {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
