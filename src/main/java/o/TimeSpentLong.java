/*
 * Immutable wrapper around a single long, which is used alone for comparing, hashing and printing.
 */
package o;

public final class TimeSpentLong {
   private final long value;

   public TimeSpentLong(long value) {
      this.value = value;
   }

   public final long getValue() {
      return this.value;
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TimeSpentLong)) return false;
      TimeSpentLong that = (TimeSpentLong)other;
      // Two instances are equal exactly when their longs match, which agrees with the
      // Long.hashCode result below.
      if (this.value != that.value) return false;
      return true;
   }

   public int hashCode() {
      return Long.hashCode(this.value);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("_Time_Spent_Long_(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
