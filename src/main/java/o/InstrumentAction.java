/*
 * Immutable pair of seek points bracketing a time.
 */
package o;

/** The seek points around a time: the one at or before it, and the one after (the same when exact). */
public final class InstrumentAction {
    public final getPreferredWidth first;
    public final getPreferredWidth second;

    public InstrumentAction(getPreferredWidth point) {
        // An exact hit stores the one point as both first and second.
        this(point, point);
    }

    public InstrumentAction(getPreferredWidth first, getPreferredWidth second) {
        this.first = first;
        this.second = second;
    }
}
