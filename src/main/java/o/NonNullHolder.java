/*
 * Construction passes obj to ArgumentChecks.checkNotNull and keeps no field.
 */
package o;

public final class NonNullHolder {
    public NonNullHolder(Object obj) {
        ArgumentChecks.checkNotNull(obj, "obj");
    }
}
