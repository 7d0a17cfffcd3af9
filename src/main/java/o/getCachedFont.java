/*
 * A half-open interval of floats.
 */
package o;

/**
 * The span of values that one segment of a stacked bar covers, from start (exclusive) to end.
 */
public final class getCachedFont {
    public final float start;
    public final float end;

    public getCachedFont(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(float value) {
        // For example, with start 10 and end 20, the value 10 is outside and 20 is inside, so two
        // touching segments never both claim the boundary value.
        return value > start && value <= end;
    }
}
