/*
 * Holds a name only for toString, so symbol done prints <done>; equals isn't overridden, so tokens
 * match only when they are the same object.
 */
package o;

/** A named marker object that channel code compares by identity. */
public final class MarkerToken {
    private final String symbol;

    public MarkerToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
