/*
 * Modular arithmetic on 192-bit numbers held as six 32-bit int limbs, least significant first,
 * taken against the constant in modulus. Many methods get a raw result from Words192 or Words
 * helpers, then apply a correction with the word 4553 when a carry escapes or the value may have
 * reached the modulus. Products and squares go through a twelve-limb scratch array and are brought
 * back to six limbs by reduceProduct. Results are written into a caller-supplied z.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

import shared.Words192;

public class Field192
{
    private static final int[] WIDE_MODULUS = new int[]{ 0x013c4fd1, 0x00002392, 0x00000001, 0x00000000, 0x00000000,
        0x00000000, 0xffffdc6e, 0xfffffffd, 0xffffffff, 0xffffffff, 0xffffffff,
        0xffffffff };
    private static final int[] WIDE_ADJUST = new int[]{ 0xfec3b02f, 0xffffdc6d, 0xfffffffe, 0xffffffff, 0xffffffff,
        0xffffffff, 0x00002391, 0x00000002 };
    // modulus as six 32-bit limbs, least significant first
    static final int[] modulus = new int[]
    { 0xffffee37, 0xfffffffe, 0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff };

    /**
     * The 4553 (0x11c9) comes from the modulus. Inverting its two low limbs gives 0x11c8 and 1,
     * and adding one gives 2^192 minus the modulus, which is 2^32 + 4553.
     */
    public static void add(final int[] x, final int[] y, final int[] z) {
        final int n = Words192.subtract(x, y, z) != 0 ? 1 : 0;
        if (n != 0) {
            Words.subtractWordFrom(6, 4553, z);
        }
    }

    public static void addReduce(final int[] x, final int[] y, final int[] z) {
        // The modulus's top limb is 0xffffffff, so z can only reach it when z[5] is -1. The full
        // isAtLeast comparison therefore runs only in that case.
        if (Words192.add(x, y, z) != 0 || (z[5] == -1 && Words192.isAtLeast(z, Field192.modulus))) {
            Words.addWordTo(6, 4553, z);
        }
    }

    public static void randomize(final SecureRandom random, final int[] z) {
        final byte[] bytes = new byte[24];
        // draw again until the value passes the check against the modulus
        do {
            random.nextBytes(bytes);
            Packing.bytesToInts(bytes, 0, z, 0, 6);
        } while (Words.lessThan(6, z, Field192.modulus) == 0);
    }

    public static void negate(final int[] x, final int[] z) {
        // A zero input writes modulus minus modulus, which is zero, rather than the modulus
        // itself, so z stays below the modulus.
        if (isZero(x) != 0) {
            Words192.subtract(Field192.modulus, Field192.modulus, z);
            return;
        }
        Words192.subtract(Field192.modulus, x, z);
    }

    public static void multiplyReduce(final int[] x, final int[] y, final int[] z) {
        final int[] wide = Words192.createWide();
        Words192.multiply(x, y, wide);
        reduceProduct(wide, z);
    }

    public static void randomNonZero(final SecureRandom random, final int[] z) {
        do {
            randomize(random, z);
        } while (isZero(z) != 0);
    }

    public static void reduce(final int n, final int[] z) {
        if ((n != 0 && Words192.mulWordAddTo(4553, n, z, 0) != 0) || (z[5] == -1 && Words192.isAtLeast(z, Field192.modulus))) {
            Words.addWordTo(6, 4553, z);
        }
    }

    public static void subtractReduce(final int[] x, final int[] z) {
        if (Words.shiftUp(6, x, 0, z) != 0 || (z[5] == -1 && Words192.isAtLeast(z, Field192.modulus))) {
            Words.addWordTo(6, 4553, z);
        }
    }

    public static void reduceWide(final int[] x, final int[] y, final int[] z) {
        if (Words192.multiplyAddTo(x, y, z) != 0 || (z[11] == -1 && Words.isAtLeast(12, z, WIDE_MODULUS))) {
            final int[] adjust = Field192.WIDE_ADJUST;
            if (Words.addPartialTo(adjust.length, adjust, z) != 0) Words.incrementAt(12, z, adjust.length);
        }
    }

    public static void multiply(final int[] x, final int[] z) {
        ModMath.invert(Field192.modulus, x, z);
    }

    public static void reduce(final int[] x, final int[] z) {
        if (Words.addTo(6, x, z) != 0 || (z[5] == -1 && Words192.isAtLeast(z, Field192.modulus))) Words.addWordTo(6, 4553, z);
    }

    public static void square(final int[] x, final int[] z) {
        final int[] wide = Words192.createWide();
        Words192.square(x, wide);
        reduceProduct(wide, z);
    }

    // folds a twelve-limb product back into six limbs
    public static void reduceProduct(final int[] x, final int[] z) {
        // The inner call combines the limbs at offset 6 with 4553 and the limbs at offset 0,
        // writing six limbs to z. The outer call folds the word it returns into z once more.
        final int carry = Words192.mulWordAdd(4553, Words192.mulWordAddWide(4553, x, 6, x, 0, z, 0), z, 0);
        if (carry != 0 || (z[5] == -1 && Words192.isAtLeast(z, Field192.modulus))) {
            Words.addWordTo(6, 4553, z);
        }
    }

    public static int isZero(final int[] x) {
        int n = 0;
        for (int i = 0; i < 6; ++i) {
            n |= x[i];
        }
        // This is branch-free. n>>>1 | (n&1) is never negative and is zero only for n = 0, so
        // subtracting one and shifting right 31 gives -1 for all-zero x and 0 otherwise. For
        // example, n = 0x80000000 gives 0x40000000, minus one stays positive, and the result is 0.
        return (n >>> 1 | (n & 0x1)) - 1 >> 31;
    }

    public static void squareRepeated(final int[] x, int n, final int[] z) {
        final int[] wide = Words192.createWide();
        Words192.square(x, wide);
        while (true) {
            // Each square is reduced before n is checked, so n = 3 performs three squarings and
            // any n below 2 performs one.
            reduceProduct(wide, z);
            if (--n <= 0) {
                break;
            }
            Words192.square(z, wide);
        }
    }

    public static int[] fromBigInteger(final BigInteger value) {
        int[] result = Words192.fromBigInteger(value);
        // One subtraction is enough because the modulus exceeds 2^191, so any six-limb value is
        // below twice the modulus.
        if (result[5] == -1) {
            final int[] modulus = Field192.modulus;
            if (Words192.isAtLeast(result, modulus)) {
                Words192.subtractFrom(modulus, result);
            }
        }
        return result;
    }
}
