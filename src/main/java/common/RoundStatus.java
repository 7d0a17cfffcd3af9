/*
 * Adds only a constructor that hands the value to app.RoundStatus.
 */
package common;

/**
 * The RoundStatus event property under the name that package common's users import (a subclass of app.RoundStatus).
 */
public class RoundStatus extends app.RoundStatus {
    public RoundStatus(String value) {
        super(value);
    }
}
