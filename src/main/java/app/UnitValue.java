/*
 * One shared INSTANCE whose text is Unit; the protected constructor still allows subclasses.
 */
package app;

/**
 * The one value of a block that gives no result.
 */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    protected UnitValue() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
