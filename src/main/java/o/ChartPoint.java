/*
 * Mutable pixel point built by getInstance; callers may overwrite x and y later.
 */
package o;

/**
 * A point on a chart, in pixels; its coordinates can be moved in place.
 */
public class ChartPoint {
    public float x;
    public float y;

    /**
     * Always allocates a new point; no pool is kept.
     */
    public static ChartPoint getInstance(float x, float y) {
        ChartPoint point = new ChartPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
