/*
 * Holds shared static state for the code's hidden-string routine and lays out its working buffer.
 */
package shared;

/**
 * Working state of the code's hidden-string routine. Its key material is not part of this
 * program: prepare only lays the given characters out behind a blank four-character header, so
 * hidden strings stay unreadable.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int step;

    private DecoderState() {
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        // The result is four characters longer than chars, with the input copied from index 4 on
        // and the first four left at their default; three characters give a seven-character array.
        char[] out = new char[4 + chars.length];
        System.arraycopy(chars, 0, out, 4, chars.length);
        return out;
    }
}
