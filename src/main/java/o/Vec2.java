/*
 * A mutable pair of float coordinates; callers change x and y in place.
 */
package o;

/**
 * A two-dimensional vector: a particle's location, velocity or acceleration.
 */
public final class Vec2 {
    public float x;
    public float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
