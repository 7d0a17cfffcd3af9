/*
 * Holds a mutable pair of float coordinates with value equality, hashing, text output and in-place
 * addition.
 */
package o;

public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    /**
     * Bit 1 of the mask keeps x from the source and bit 2 keeps y; for example, mask 2 with f = 5
     * gives (5, source y).
     */
    public static Vector2D copy$default(Vector2D vector2D, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = vector2D.x;
        }
        if ((i & 2) != 0) {
            f2 = vector2D.y;
        }
        return new Vector2D(f, f2);
    }

    public Vector2D(float f, float f2, int i) {
        // Each set mask bit replaces its argument with 0, so the no-argument constructor's mask 3
        // gives (0, 0).
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public final void plusAssign(Vector2D vector2D) {
        Checks.requireParameter(vector2D, "v");
        this.x += vector2D.x;
        this.y += vector2D.y;
    }

    public Vector2D() {
        this(0.0f, 0.0f, 3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D vector2D = (Vector2D) obj;
        return Checks.areEqual(Float.valueOf(this.x), Float.valueOf(vector2D.x)) && Checks.areEqual(Float.valueOf(this.y), Float.valueOf(vector2D.y));
    }

    public int hashCode() {
        // The hash is 31 times the bits of x plus the bits of y; for example, (0, 0) hashes to 0.
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ')';
    }
}
