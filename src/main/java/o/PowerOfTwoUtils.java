/*
 * Rounds a positive int up to a power of two.
 */
package o;

public abstract class PowerOfTwoUtils {
   public static int roundToPowerOfTwo(int value) {
      // For 5: 4 has 29 leading zeros, so 1 << 3 gives 8; 8 stays 8.
      return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
   }
}
