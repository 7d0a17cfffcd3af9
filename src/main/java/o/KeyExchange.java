/*
 * Key exchange contract in three IOException-throwing steps: export own public key, import the
 * peer's, obtain a SharedSecret.
 */
package o;

import java.io.IOException;

/**
 * One side of a key exchange: sends its public key, takes the peer's, and gives the shared secret.
 */
public interface KeyExchange {
    byte[] generatePublicKeyBytes() throws IOException;

    void parsePublicKey(byte[] publicKeyBytes) throws IOException;

    SharedSecret getProfileVerifier() throws IOException;
}
