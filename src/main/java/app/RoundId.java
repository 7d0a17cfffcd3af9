/*
 * Passes the int straight to o.RoundId; adds no behaviour.
 */
package app;

/**
 * The RoundId event property under the name that package app's users read; the value class is o.RoundId.
 */
public class RoundId extends o.RoundId {
    public RoundId(int value) {
        super(value);
    }
}
