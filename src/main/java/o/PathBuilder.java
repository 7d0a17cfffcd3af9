/*
 * A two-method sink for outline points: moveTo starts a new segment and lineTo extends it.
 */
package o;

/**
 * Receives the outline a Cap draws.
 */
public interface PathBuilder {
    void moveTo(float x, float y);

    void lineTo(float x, float y);
}
