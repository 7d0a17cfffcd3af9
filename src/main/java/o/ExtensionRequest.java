/*
 * Holds the key shares a client sent, as one raw Vector that is stored and returned as given, with
 * no copy.
 */
package o;

import java.util.Vector;

/** The key shares that a client sent for the groups it asks the server to use. */
public final class ExtensionRequest {
    private final Vector keyShares;

    public ExtensionRequest(Vector keyShares) {
        this.keyShares = keyShares;
    }

    public Vector getKeyShares() {
        return keyShares;
    }
}
