/*
 * Base for signers that keep a crypto engine, private key, algorithm code and label. It rejects
 * one-shot processing and instead returns a streaming signer output, but only when the requested
 * header matches its algorithm and has type 8.
 */
package o;

import java.io.IOException;
import java.security.PrivateKey;

public abstract class AbstractSigner implements Signer {
  protected final CryptoEngine crypto;
  
  protected final String label;
  
  protected final PrivateKey privateKey;
  
  protected final short algorithm;
  
  /**
   * Null crypto or key fails at once with NullPointerException, while algorithm and label are
   * stored unchecked.
   */
  public AbstractSigner(CryptoEngine crypto, PrivateKey privateKey, short algorithm, String label) {
    if (crypto == null)
      throw new NullPointerException("crypto"); 
    if (privateKey == null)
      throw new NullPointerException("privateKey"); 
    this.crypto = crypto;
    this.privateKey = privateKey;
    this.algorithm = algorithm;
    this.label = label;
  }
  
  @Override
  public byte[] process(AlgorithmHeader header, byte[] data) throws IOException {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Output createOutput(AlgorithmHeader header) throws IOException {
    // A null header, a different algorithm or any type other than 8 raises IllegalStateException
    // naming the header.
    if (header == null || header.getAlgorithm() != this.algorithm || header.getType() != 8)
      throw new IllegalStateException("Invalid algorithm: " + header); 
    return this.crypto.createSignerOutput(this.label, null, this.privateKey, false);
  }
}
