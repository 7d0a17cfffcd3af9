package o;

/**
 * Immutable ValueProvider that returns the int fixed at construction.
 */
public class IntHolder implements ValueProvider {
    private final int value;

    public IntHolder(int input) {
        this.value = input;
    }

    public int getValue() {
        return this.value;
    }
}
