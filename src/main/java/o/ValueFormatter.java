/*
 * Subclasses call init to fix the mode before format reads it; until then, mode is 0.
 */
package o;

/**
 * Writes a named value to a FormattedOutput in the mode it was set up with.
 */
public abstract class ValueFormatter {
    protected int mode;

    protected void init(int mode) {
        this.mode = mode;
    }

    public abstract boolean format(FormattedOutput output, String str, Object obj);
}
