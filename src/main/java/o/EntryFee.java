/*
 * Immutable wrapper around one int entry fee; equals compares the raw int and hashCode returns it
 * unchanged, so two instances with the same number are interchangeable as map or set keys.
 */
package o;

/**
 * entry fee value
 */
public final class EntryFee {

    private final int value;

    public EntryFee(int value) {
        this.value = value;
    }

    /**
     * @return the entry fee value
     */
    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EntryFee)) {
            return false;
        }
        return this.value == ((EntryFee) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "_Entry_Fee_Int_(value=" + this.value + ')';
    }
}
