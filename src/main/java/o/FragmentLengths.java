/*
 * Checks a TLS max_fragment_length code against the codes Bouncy Castle's MaxFragmentLength
 * defines.
 */
package o;

import org.bouncycastle.tls.MaxFragmentLength;

/** The max_fragment_length codes of TLS. */
public final class FragmentLengths {
    private FragmentLengths() {
    }

    public static boolean isValid(short code) {
        return MaxFragmentLength.isValid(code);
    }
}
