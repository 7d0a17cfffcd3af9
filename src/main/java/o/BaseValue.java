package o;

/**
 * Base of the value types; StringValue is one.
 */
public abstract class BaseValue {
    public BaseValue(byte b) {
    }
}
