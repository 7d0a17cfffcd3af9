package common;

/**
 * Working state shared by the code's hidden-string routines (their loop counters and the last
 * characters read). It holds no key material.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
    public static int count;
    public static int position;
    public static char current;
    public static char previous;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private DecoderState() {
    }
}
