/*
 * Returns ValueHolder.value as a string, or null when ValueHolder cannot be loaded at runtime.
 */
package app;

public final class ValueStringProvider {

    public static String getValueString() {
        try {
            return ValueHolder.value.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
