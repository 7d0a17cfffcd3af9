/*
 * Wraps one immutable boolean as a value object whose equality, hash and text form all come from
 * that single flag.
 */
package o;

public final class BooleanHolder {
   private final boolean value;

   public BooleanHolder(boolean value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanHolder)) {
         return false;
      } else {
         BooleanHolder holder = (BooleanHolder)other;
         return this.value == holder.value;
      }
   }

   public final boolean getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // The hash is 1 for true and 0 for false, so two holders that are equal under equals always
      // share a hash code.
      boolean current = this.value;
      boolean flag = current;
      if (current) {
         flag = true;
      }

      byte hash;
      if (flag) {
         hash = 1;
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // The text form is a fixed label, then the flag, then a closing parenthesis.
      StringBuilder builder = new StringBuilder();
      builder.append("_Is_Dm_Boolean_(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
