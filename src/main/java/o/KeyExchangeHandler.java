/*
 * Runs one side of a key exchange through CryptoProvider. generatePublicKeyBytes creates and keeps
 * a key pair, parsePublicKey stores the peer's key, and getProfileVerifier combines the two, so
 * both of the others must be called first.
 */
package o;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PublicKey;

public class KeyExchangeHandler implements KeyExchange {
  protected final CryptoProvider cryptoBase;
  protected PublicKey publicKey;
  protected KeyPair keyPair;

  public KeyExchangeHandler(CryptoProvider cryptoBase) {
    this.cryptoBase = cryptoBase;
  }

  @Override public void parsePublicKey(byte[] publicKeyBytes) throws IOException {
    this.publicKey = cryptoBase.decodePublicKey(publicKeyBytes);
  }

  @Override public SharedSecret getProfileVerifier() throws IOException {
    // If generatePublicKeyBytes has not been called, keyPair is null and this line throws
    // NullPointerException.
    return cryptoBase.computeSharedSecret(keyPair.getPrivate(), publicKey);
  }

  @Override public byte[] generatePublicKeyBytes() throws IOException {
    this.keyPair = cryptoBase.generateKeyPair();
    return cryptoBase.encodePublicKey(keyPair.getPublic());
  }
}
