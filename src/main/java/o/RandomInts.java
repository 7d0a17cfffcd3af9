/*
 * Returns the absolute value of an int drawn from a new SecureRandom.
 */
package o;

import java.security.SecureRandom;

public class RandomInts {
    public static int nextAbsInt() {
        return Math.abs(new SecureRandom().nextInt());
    }
}
