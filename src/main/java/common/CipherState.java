package common;

/**
 * Shared state of the flow states' own string unpacking; callers hold lock while they use index
 * and carry.
 */
public final class CipherState {
    private CipherState() {
    }

    public static final Object lock = new Object();
    public static int index;
    public static char carry;
}
