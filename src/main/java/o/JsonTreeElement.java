/*
 * Abstract JSON node whose every typed getter throws UnsupportedOperationException, so a subclass
 * overrides only the reads it can answer.
 */
package o;

/**
 * A node of a JSON tree. Reading a node as a value that it does not hold throws.
 */
public abstract class JsonTreeElement {
    public boolean getAsBoolean() {
        // getClass() is the runtime subclass, so the message names the node type that was misread.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public Number getAsNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
