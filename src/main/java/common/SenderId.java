/*
 * Adds only a constructor that hands the long value to app.SenderId.
 */
package common;

/**
 * The SenderId event property under the name that package common's users import (a subclass of
 * app.SenderId).
 */
public class SenderId extends app.SenderId {
    public SenderId(long value) {
        super(value);
    }
}
