/*
 * One static pass-through to Bouncy Castle's checked inverse modulo an odd number; the arrays are
 * handed on unchanged.
 */
package app;

import org.bouncycastle.math.raw.Mod;

/**
 * Modular arithmetic on word arrays; hands on to Bouncy Castle's Mod.
 */
public final class ModMath {

    private ModMath() {
    }

    /** Writes the inverse of x modulo the odd p into z; x must not be zero modulo p. */
    public static void invert(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }
}
