/*
 * Keeps the string in the ChannelUrl base. values() returns the same value that getValue() gives,
 * under a final name.
 */
package o;

/**
 * The channel URL property of an analytics event under the name that package o's events give it
 * (a subclass of o.ChannelUrl); some read its value as values().
 */
public class Metrics extends ChannelUrl {
    public Metrics(String value) {
        super(value);
    }

    public final String values() {
        return getValue();
    }
}
