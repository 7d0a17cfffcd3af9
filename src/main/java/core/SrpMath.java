/*
 * Static wrappers over SRP6Util that take this package's HashAlgorithm as the digest and add no
 * checks of their own; only checkPublicValue changes the type of failure.
 */
package core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.agreement.srp.SRP6Util;

/**
 * The SRP-6 arithmetic that SrpSession uses, handed on to Bouncy Castle's SRP6Util.
 */
public final class SrpMath {

    private SrpMath() {
    }

    /** k = H(N, g). */
    public static BigInteger computeMultiplier(HashAlgorithm digest, BigInteger modulus, BigInteger generator) {
        return SRP6Util.calculateK(digest, modulus, generator);
    }

    /** u = H(A, B). */
    public static BigInteger computeScrambler(HashAlgorithm digest, BigInteger modulus, BigInteger publicKey, BigInteger serverPublic) {
        return SRP6Util.calculateU(digest, modulus, publicKey, serverPublic);
    }

    /** x = H(salt, H(identity ":" password)). */
    public static BigInteger computeX(HashAlgorithm digest, byte[] salt, byte[] identity, byte[] password) {
        return SRP6Util.calculateX(digest, null, salt, identity, password);
    }

    /** A random private value below the modulus. */
    public static BigInteger randomPrivateValue(BigInteger modulus, SecureRandom random) {
        return SRP6Util.generatePrivateValue(null, modulus, null, random);
    }

    /** The other party's public value, rejected when it is 0 modulo N. */
    public static BigInteger checkPublicValue(BigInteger modulus, BigInteger value) {
        try {
            // The library reduces value mod N and rejects 0 and returns the reduced value: with N
            // = 23, an input of 30 returns 7, and 46 is rejected.
            return SRP6Util.validatePublicValue(modulus, value);
        } catch (CryptoException e) {
            // Unchecked, so callers need no throws clause; the cause keeps the library's
            // CryptoException and its message.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
