/*
 * Number helpers for SRP password authentication, built on BigInteger and a HashFunction supplied
 * by the caller. They derive the multiplier k and the private key x, check a peer's public value,
 * pick a random private exponent and hash pairs of values. Before hashing, numbers are left-padded
 * to the byte length of the modulus N.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

class SrpHelper {
    private static final byte[] SEPARATOR;
    private static BigInteger ZERO = BigInteger.valueOf(0);
    private static BigInteger ONE = BigInteger.valueOf(1L);
    static {
        SEPARATOR = new byte[]{(byte) ':'};
    }
    // Left-pads the unsigned bytes of the number with zeros up to the given length.
    private static byte[] toFixedLength(BigInteger number, int length) {
        byte[] rawBytes = BigIntegerCopier.toUnsignedBytes(number);
        byte[] fixedBytes = new byte[length];

        if (rawBytes.length < fixedBytes.length) {
            System.arraycopy(rawBytes, 0, fixedBytes, fixedBytes.length - rawBytes.length, rawBytes.length);
        } else {
            fixedBytes = rawBytes;
        }

        return fixedBytes;
    }

    private static BigInteger hashPair(HashFunction digest, BigInteger N, BigInteger a, BigInteger b) {
        // This rounds the bit length up to whole bytes, e.g. a 2048-bit N gives 256, so both
        // values hash at the width of N.
        int length = (N.bitLength() + 7) / 8;

        byte[] dataA = toFixedLength(a, length);
        byte[] dataB = toFixedLength(b, length);

        digest.update(dataA, 0, dataA.length);
        digest.update(dataB, 0, dataB.length);

        return new BigInteger(1, digest.digest());
    }

    public static BigInteger validatePublicValue(BigInteger N, BigInteger val) throws IllegalArgumentException {
        // Any multiple of N reduces to 0 and is rejected, e.g. val equal to N. Otherwise the
        // reduced value is returned.
        val = val.mod(N);

        if (val.equals(ZERO)) {
            throw new IllegalArgumentException("Invalid public value: 0");
        }

        return val;
    }

    // k = H(N | g)
    public static BigInteger calculateK(HashFunction digest, BigInteger N, BigInteger g) {
        return hashPair(digest, N, N, g);
    }

    // x = H(salt | H(identity | ":" | password))
    public static BigInteger calculateX(HashFunction digest, byte[] salt, byte[] identity, byte[] password) {
        digest.update(identity, 0, identity.length);
        digest.update(SEPARATOR, 0, 1);
        digest.update(password, 0, password.length);

        // The inner hash is taken with digest() before the salt is fed in, giving the two-stage
        // structure shown above.
        byte[] innerHash = digest.digest();
        digest.update(salt, 0, salt.length);
        digest.update(innerHash, 0, innerHash.length);

        return new BigInteger(1, digest.digest());
    }

    public static BigInteger randomPrivateValue(BigInteger N, SecureRandom rng) {
        final int minBits = 256;

        // The exponent has at most 256 bits and at most half the bits of N. A 2048-bit N gives
        // 256, so the lower bound is 2^255 and the upper bound is N minus 1.
        int bitLength = Math.min(minBits, N.bitLength() / 2);

        BigInteger min = ONE.shiftLeft(bitLength - 1);
        BigInteger max = N.subtract(ONE);

        return BigIntegerCopier.randomInRange(min, max, rng);
    }

    public static BigInteger hashPairWithHeader(HashFunction digest, BigInteger N, BigInteger a, BigInteger b) {
        // Hashes exactly as hashPair does, padding both values to the byte length of N.
        return hashPair(digest, N, a, b);
    }
}
