/*
 * Four int constants set in a static block, so they are not compile-time constants.
 */
package o;

public class ensureServiceBound {
    public static final int FIRST;
    public static final int SECOND;
    public static final int THIRD;
    public static final int FOURTH;

    static {
        FIRST = 37;
        SECOND = 41;
        THIRD = 53;
        FOURTH = 33;
    }
}
