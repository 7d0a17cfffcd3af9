/*
 * Holds one name and one value as final Utf8String fields, set at construction within package app.
 */
package app;

/** One name and value pair of an MQTT 5 packet's user properties. */
public final class UserProperty {
    public final Utf8String name;
    public final Utf8String value;

    UserProperty(Utf8String name, Utf8String value) {
        this.name = name;
        this.value = value;
    }
}
