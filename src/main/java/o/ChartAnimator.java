/*
 * Both phases start at 1, so a chart never animated draws fully; the setters store any float
 * without clamping it to 0 to 1.
 */
package o;

/**
 * How far a chart's appearing animation has come on each axis, from 0 to 1 (1 when not animating).
 */
public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
