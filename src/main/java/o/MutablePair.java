/*
 * Mutable two-value holder whose equality and hash follow androidx Pair. equals accepts only a
 * Pair, not another MutablePair, and compares both slots null-safely. hashCode XORs the slots'
 * hashes.
 */
package o;

import androidx.core.util.Pair;

public class MutablePair<T> {
   T first;
   T second;

   /**
    * Replaces both values together.
    */
   public void set(T first, T second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      boolean isPair = other instanceof Pair;
      boolean result = false;
      if (isPair) {
         Pair pair = (Pair)other;
         // A null slot matches only a null slot.
         if (objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second)) {
            result = true;
         }

         return result;
      } else {
         return false;
      }
   }

   private static boolean objectsEqual(Object left, Object right) {
      return left == right || left != null && left.equals(right);
   }

   @Override
   public int hashCode() {
      int secondHash;
      int firstHash;
      Object value;
      hashing: {
         // A null slot adds 0, so ("a", null) hashes to "a".hashCode(). Two equal non-null slots
         // XOR to 0.
         secondHash = 0;
         value = this.first;
         if (value == null) {
            firstHash = 0;
         } else {
            firstHash = value.hashCode();
         }

         value = this.second;
         if (value == null) {
            break hashing;
         }

         secondHash = value.hashCode();
      }

      return firstHash ^ secondHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // For example, first 1 and second null give "Pair{1 null}".
      builder.append("Pair{");
      builder.append(this.first);
      builder.append(" ");
      builder.append(this.second);
      builder.append("}");
      return builder.toString();
   }
}
