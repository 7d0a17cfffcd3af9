/*
 * Stores four insets. The constructor takes them clockwise from the top: top goes to Instrument,
 * right to InstrumentAction, bottom to $values and left to valueOf.
 */
package o;

/**
 * Safe-area insets in pixels, one value an edge, as SafeAreaInsetShadowNode reads them.
 */
public final class removeOnListChangedCallback {
    public final float Instrument;
    public final float InstrumentAction;
    public final float $values;
    public final float valueOf;

    public removeOnListChangedCallback(float top, float right, float bottom, float left) {
        this.Instrument = top;
        this.InstrumentAction = right;
        this.$values = bottom;
        this.valueOf = left;
    }
}
