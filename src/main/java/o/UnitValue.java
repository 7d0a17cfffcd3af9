/*
 * A singleton subclass of app.UnitValue, whose private constructor keeps INSTANCE the only
 * instance of this class.
 */
package o;

/**
 * The one value of a block that gives no result, as package o names it; it is app.UnitValue.
 */
public final class UnitValue extends app.UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
