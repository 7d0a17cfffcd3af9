/*
 * Abstract base for values whose text comes from getValue(); toString returns that text, and the
 * byte constructor arguments only select a constructor.
 */
package o;

public abstract class StringValue extends BaseValue {
    public static final Defaults Companion = new Defaults((byte) 0);

    public abstract String getValue();

    private StringValue() {
        super((byte) 0);
    }

    public StringValue(byte b) {
        this();
    }

    @Override
    public String toString() {
        return getValue();
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }
}
