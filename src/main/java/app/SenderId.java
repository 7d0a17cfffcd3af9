/*
 * Gives package app a SenderId that takes a long and passes it unchanged to o.SenderId.
 */
package app;

/**
 * The SenderId event property under the name that package app's users read; the value class is o.SenderId.
 */
public class SenderId extends o.SenderId {
    public SenderId(long value) {
        super(value);
    }
}
