package common;

import org.bouncycastle.crypto.CipherParameters;

/**
 * The key and settings that a CipherEngine is initialised with; Bouncy Castle's cipher
 * parameters, under the name that package common uses.
 */
public interface CipherParams extends CipherParameters {
}
