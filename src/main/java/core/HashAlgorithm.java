package core;

import org.bouncycastle.crypto.Digest;

/**
 * The message digest that an SrpSession hashes with; Bouncy Castle's Digest, under the name that
 * package core uses.
 */
public interface HashAlgorithm extends Digest {
}
