/*
 * Package-private static helpers around Bouncy Castle's BigIntegers, for byte encoding and random
 * draws.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

/**
 * BigInteger helpers, handed on to Bouncy Castle's BigIntegers.
 */
final class BigIntegerCopier {
    private BigIntegerCopier() {
    }

    /** The magnitude of a non-negative value without a sign byte. */
    static byte[] toUnsignedBytes(BigInteger value) {
        // For 255 this gives the single byte 0xFF, where BigInteger.toByteArray would give the two
        // bytes 0x00 0xFF.
        return BigIntegers.asUnsignedByteArray(value);
    }

    /** A random value between min and max, both included. */
    static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return BigIntegers.createRandomInRange(min, max, random);
    }
}
