package o;

public class ViewParentCompat {
   public static final Object lock = new Object();
   public static int instrumentCount;
   public static int valueCount;

   // Chars whose mask bit equals the given bit fill the first four slots; the rest follow them.
   public static char[] partition(long mask, char[] chars, int bit) {
      int length = chars.length;
      int front = 0;
      char[] result = new char[length];
      int back = 4;

      for(int i = 0; i < chars.length; ++i) {
         // Once the back slots run out, later chars fill the front regardless of their bit, so
         // each char is placed once; bit must be 0 or 1 to ever match.
         if((mask >>> i & 1L) == (long)bit && front < 4 || back >= length) {
            result[front] = chars[i];
            ++front;
         } else {
            result[back] = chars[i];
            ++back;
         }
      }

      return result;
   }
}
