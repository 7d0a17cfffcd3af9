/*
 * Stateless float helpers for point distances, comparison with a tolerance, and linear
 * interpolation.
 */
package app;

public final class GeometryUtils {

    public static float distance(float startX, float startY, float endX, float endY) {
        // Math.hypot avoids overflow in the squared differences; (0,0) to (3,4) gives 5.
        return (float) Math.hypot(endX - startX, endY - startY);
    }

    /** Distance from the point to the farthest corner of the given rectangle. */
    public static float distanceToFurthestCorner(
            float pointX, float pointY, float left, float top, float right, float bottom) {
        return max(
                distance(pointX, pointY, left, top),
                distance(pointX, pointY, right, top),
                distance(pointX, pointY, right, bottom),
                distance(pointX, pointY, left, bottom));
    }

    private static float max(float a, float b, float c, float d) {
        final float largest;
        // Ties still give the largest value: for (1, 3, 3, 2) the first test fails, b > c fails,
        // and c > d picks 3.
        if (a > b && a > c && a > d) {
            largest = a;
        } else if (b > c && b > d) {
            largest = b;
        } else if (c > d) {
            largest = c;
        } else {
            largest = d;
        }
        return largest;
    }

    public static boolean geq(float point1, float point2, float padding) {
        // padding widens the test: geq(9.5, 10, 1) is true because 10.5 >= 10.
        return point1 + padding >= point2;
    }

    public static float lerp(float point1, float point2, float fraction) {
        // A fraction of 0 gives point1 and 1 gives point2; lerp(0, 8, 0.25) gives 2.
        return ((1 - fraction) * point1) + (fraction * point2);
    }
}
