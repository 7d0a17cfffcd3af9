/*
 * Holds one immutable point as a pair of float coordinates, x and y.
 */
package o;

/**
 * One of the items that an ElementHolder holds: a point of a path element.
 */
public class ElementItem {
    public final float x;
    public final float y;

    public ElementItem(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
