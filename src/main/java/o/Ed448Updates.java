package o;

import java.security.PrivateKey;

/**
 * Binds the base to the name "Ed448" with the fixed short value 8.
 */
public class Ed448Updates extends hasUpdates {
    public Ed448Updates(applyRemove curve, PrivateKey edKey) {
        super(curve, edKey, (short) 8, "Ed448");
    }
}
