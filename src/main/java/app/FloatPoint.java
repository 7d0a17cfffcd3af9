/*
 * A shared, synchronized pool of at most 16 points lets callers reuse objects. obtain always
 * overwrites x and y, so earlier coordinates never carry over.
 */
package app;

import java.util.ArrayDeque;

import o.ChartPoint;

/**
 * A chart point in pixels that is taken from a pool with obtain and handed back with recycle.
 */
public class FloatPoint extends ChartPoint {
    private static final ArrayDeque<FloatPoint> POOL = new ArrayDeque<>();

    public static synchronized FloatPoint obtain(float x, float y) {
        FloatPoint point = POOL.isEmpty() ? new FloatPoint() : POOL.pop();
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycle(FloatPoint point) {
        // Once 16 points are pooled, further recycled points are simply not kept.
        if (POOL.size() < 16) {
            POOL.push(point);
        }
    }
}
