/*
 * Wraps one int stored as given; there is no equals, so instances compare by identity.
 */
package o;

/** The position property of a promotion analytics event. */
public final class PositionProperty {
    private final int value;

    public PositionProperty(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
