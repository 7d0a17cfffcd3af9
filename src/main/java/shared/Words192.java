package shared;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat192;

/**
 * 192-bit numbers as six 32-bit words, least significant first; hands on to Bouncy Castle's
 * Nat192.
 */
public final class Words192 {

    private Words192() {
    }

    public static int[] create() {
        return Nat192.create();
    }

    public static boolean equal(int[] x, int[] y) {
        return Nat192.eq(x, y);
    }

    public static int getBit(int[] x, int bit) {
        return Nat192.getBit(x, bit);
    }

    public static boolean isOne(int[] x) {
        return Nat192.isOne(x);
    }

    public static boolean isZero(int[] x) {
        return Nat192.isZero(x);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat192.toBigInteger(x);
    }
}
