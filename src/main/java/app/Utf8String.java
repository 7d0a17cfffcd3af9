/*
 * Holds one String, set in the package-private constructor; toString returns it unchanged.
 */
package app;

/** A string read from an MQTT packet. */
public class Utf8String {
    private final String value;

    Utf8String(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
