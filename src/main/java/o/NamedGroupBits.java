/*
 * Static pass-throughs to Bouncy Castle's NamedGroup. Callers can ask for a group's size in bits,
 * or the largest default size, without naming the library class. The private constructor blocks
 * instantiation.
 */
package o;

import org.bouncycastle.tls.NamedGroup;

/** The sizes of TLS named groups, from Bouncy Castle's NamedGroup. */
public final class NamedGroupBits {
    private NamedGroupBits() {
    }

    public static int curveBits(int group) {
        return NamedGroup.getCurveBits(group);
    }

    public static int finiteFieldBits(int group) {
        return NamedGroup.getFiniteFieldBits(group);
    }

    public static int defaultMaxCurveBits() {
        return NamedGroup.getMaximumCurveBits();
    }

    public static int defaultMaxFiniteFieldBits() {
        return NamedGroup.getMaximumFiniteFieldBits();
    }
}
