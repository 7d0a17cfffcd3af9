package o;

/**
 * Immutable IntValueProvider that returns the int fixed at construction.
 */
public class IntHolder implements IntValueProvider {
    private final int value;

    public IntHolder(int input) {
        this.value = input;
    }

    public int getValue() {
        return this.value;
    }
}
