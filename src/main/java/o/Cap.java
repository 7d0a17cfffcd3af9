package o;

/**
 * A line cap drawn at an end point of a path (TriangleCap is one).
 */
public abstract class Cap {
    public abstract void draw(float angle, float x, float y, PathBuilder path);

    abstract boolean isClosed();
}
