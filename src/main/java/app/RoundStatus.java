/*
 * Passes the string straight to o.RoundStatus; adds no behaviour of its own.
 */
package app;

/**
 * The RoundStatus event property under the name that package app's users read; the value class is o.RoundStatus.
 */
public class RoundStatus extends o.RoundStatus {
    public RoundStatus(String value) {
        super(value);
    }
}
