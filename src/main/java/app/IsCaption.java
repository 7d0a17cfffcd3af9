/*
 * Adds no state or behaviour of its own; the constructor passes the boolean straight to
 * o.IsCaption.
 */
package app;

/**
 * The IsCaption event property under the name that package app's users read; the value class is o.IsCaption.
 */
public class IsCaption extends o.IsCaption {
    public IsCaption(boolean value) {
        super(value);
    }
}
