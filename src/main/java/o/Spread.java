/*
 * A MessageId subclass that only passes its string value on to MessageId.
 */
package o;

/**
 * The message id property of an analytics event under the name that package o's events give it
 * (a subclass of o.MessageId).
 */
public class Spread extends MessageId {
    public Spread(String value) {
        super(value);
    }
}
