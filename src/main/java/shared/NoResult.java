package shared;

/** The result of a callback that returns nothing. */
public final class NoResult {
    /**
     * The private constructor makes this the only instance.
     */
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
