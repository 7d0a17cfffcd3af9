/*
 * An immutable pair of floats for a particle's starting and smallest sizes; the constructor does
 * not check how the two compare.
 */
package o;

/**
 * A particle's size: the size it starts at and the least it shrinks to.
 */
public final class ParticleSize {
    private final float initialSize;
    private final float minSize;

    public ParticleSize(float initialSize, float minSize) {
        this.initialSize = initialSize;
        this.minSize = minSize;
    }

    public float getInitialSize() {
        return this.initialSize;
    }

    public float getMinSize() {
        return this.minSize;
    }
}
