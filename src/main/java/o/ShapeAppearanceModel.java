package o;

/**
 * The shape appearance that a ShapeAppearanceListener is given.
 */
public class ShapeAppearanceModel {
}
