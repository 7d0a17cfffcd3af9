/*
 * Reuses point objects through a shared static pool that holds at most 16. Both methods lock the
 * class, so several threads may call them at once.
 */
package app;

import java.util.ArrayDeque;

/**
 * A point in chart values, with double precision. Points come from obtain and go back with
 * recycle, after which they must not be read.
 */
public class DoublePoint {
    private static final ArrayDeque<DoublePoint> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    public static synchronized DoublePoint obtain(double x, double y) {
        // A reused point keeps nothing from its earlier use, because both coordinates are
        // overwritten.
        DoublePoint point = POOL.isEmpty() ? new DoublePoint() : POOL.pop();
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycle(DoublePoint point) {
        // Once the pool holds 16 points, a recycled point is dropped and left to the garbage
        // collector.
        if (POOL.size() < 16) {
            POOL.push(point);
        }
    }
}
