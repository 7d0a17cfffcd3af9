/*
 * Wraps one non-null string so that two instances compare equal, hash alike and print by that
 * string alone.
 */
package app;

public final class ConnectionTypeString {
   private final String value;

   public ConnectionTypeString(String value) {
      // Rejects null up front, which lets hashCode call value.hashCode without a check.
      Checks.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectionTypeString)) {
         return false;
      } else {
         ConnectionTypeString type = (ConnectionTypeString)other;
         // Equality depends only on the wrapped text.
         return Checks.areEqual(this.value, type.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // For value "wifi" this yields _Connection_Type_String_(value=wifi).
      StringBuilder builder = new StringBuilder("_Connection_Type_String_(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
