/*
 * Immutable wrapper around an int id. Equality compares the value, and hashCode is the value
 * itself, so two TourId(7) objects are equal and both hash to 7.
 */
package o;

public class TourId {
    private final int value;

    public TourId(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TourId)) return false;
        TourId tourId = (TourId) other;
        return this.value == tourId.value;
    }

    @Override public int hashCode() {
        return value;
    }

    @Override public String toString() {
        return "_Tour_id_Int(value=" + value + ')';
    }
}
