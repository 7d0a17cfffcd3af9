package o;

public final class DoubleFromParts {
   // Joins the two parts into one 53-bit value and scales it by 2^53.
   public static final double combine(int high, int low) {
      // For example, high = 1 and low = 0 give 2^27 / 2^53 = 2^-26.
      return ((double)(((long)high << 27) + (long)low)) / (double)0x20000000000000L;
   }
}
