package common;

/**
 * The SenderId event property under the name that package common's users import; the value class is
 * o.SenderId.
 */
public class SenderId extends o.SenderId {
    public SenderId(long value) {
        super(value);
    }
}
