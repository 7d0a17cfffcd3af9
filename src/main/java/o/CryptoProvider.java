/*
 * computeSharedSecret pairs a local private key with a peer's public key, which decodePublicKey
 * can rebuild from bytes; every operation, key generation included, may fail with IOException.
 */
package o;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The key operations of a key agreement: makes key pairs, encodes and decodes public keys, and
 * agrees a shared secret from a private and a peer's public key.
 */
public interface CryptoProvider {
    KeyPair generateKeyPair() throws IOException;

    byte[] encodePublicKey(PublicKey publicKey) throws IOException;

    PublicKey decodePublicKey(byte[] encoded) throws IOException;

    SharedSecret computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) throws IOException;
}
