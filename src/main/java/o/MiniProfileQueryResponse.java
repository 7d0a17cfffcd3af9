/*
 * Immutable wrapper around one user value. Its equals, hashCode and toString depend only on that
 * value.
 */
package o;

public final class MiniProfileQueryResponse {
   private final getChildCount user;

   public MiniProfileQueryResponse(getChildCount user) {
      addFragmentOnAttachListener.Instrument(user, "user");
      this.user = user;
   }

   public final getChildCount getUser() {
      return this.user;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MiniProfileQueryResponse) {
            // Two responses are equal when addFragmentOnAttachListener.valueOf accepts their user
            // values.
            if (addFragmentOnAttachListener.valueOf(this.user, ((MiniProfileQueryResponse)other).user)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.user.hashCode();
   }

   @Override
   public String toString() {
      return "MiniProfileQueryResponse(user=" + this.user + ")";
   }
}
