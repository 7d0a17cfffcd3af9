/*
 * Checks membership by raw bit equality, which is the same as unsigned equality.
 */
package app;

/**
 * Searches over arrays that hold unsigned values in their signed bits.
 */
public final class UArrays {
    private UArrays() {
    }

    public static boolean contains(short[] array, short element) {
        for (short value : array) {
            // For example, 65535 stored as -1 matches -1; an empty array gives false.
            if (value == element) {
                return true;
            }
        }
        return false;
    }
}
