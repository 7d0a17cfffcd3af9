/*
 * Immutable rating component of a story. It is registered with its base class under its id and the
 * Rating component type, and holds an emoji code, an int rating and an optional custom payload.
 * Its equals, hashCode and toString cover those four fields.
 */
package o;

import com.fentavio.storyly.StoryComponentType;

public final class StoryRatingComponent extends StoryComponentBase {
   private final String customPayload;
   private final String emojiCode;
   private final String id;
   private final int rating;


   public StoryRatingComponent(String id, String emojiCode, int rating, String customPayload) {
      // Java requires the super call to come first, so the base class receives the id before it is
      // checked here.
      super(id, StoryComponentType.Rating);
      Checks.checkParameterNotNull(id, "id");
      Checks.checkParameterNotNull(emojiCode, "emojiCode");
      // The id is also kept locally and returned by the getId override.
      this.id = id;
      this.emojiCode = emojiCode;
      this.rating = rating;
      // customPayload may be null; equals and hashCode handle null, and toString prints it as
      // "null".
      this.customPayload = customPayload;
   }

   public final String getCustomPayload() {
      return this.customPayload;
   }

   public final String getEmojiCode() {
      return this.emojiCode;
   }

   public final int getRating() {
      return this.rating;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryRatingComponent)) {
         return false;
      } else {
         StoryRatingComponent that = (StoryRatingComponent) other;
         // Equality looks only at the four local fields, not at any base-class state.
         if (!Checks.areEqual(this.id, that.id)) {
            return false;
         } else if (!Checks.areEqual(this.emojiCode, that.emojiCode)) {
            return false;
         } else if (this.rating != that.rating) {
            return false;
         } else {
            return Checks.areEqual(this.customPayload, that.customPayload);
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = this.id.hashCode();
      int emojiHash = this.emojiCode.hashCode();
      int rating = this.rating;
      String payload = this.customPayload;
      int payloadHash;
      if (payload == null) {
         payloadHash = 0;
      } else {
         payloadHash = payload.hashCode();
      }

      // For example, id "a" (97), emoji "b" (98), rating 3 and a null payload give ((97 * 31 + 98)
      // * 31 + 3) * 31 + 0 = 2983998.
      return ((idHash * 31 + emojiHash) * 31 + rating) * 31 + payloadHash;
   }

   @Override
   public String toString() {
      String id = this.id;
      String emojiCode = this.emojiCode;
      int rating = this.rating;
      String payload = this.customPayload;
      StringBuilder builder = new StringBuilder();
      return builder.append("StoryRatingComponent(id=").append(id).append(", emojiCode=").append(emojiCode).append(", rating=").append(rating).append(", customPayload=").append(payload).append(')').toString();
   }
}
