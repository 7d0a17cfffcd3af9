/*
 * Maps an exact, case-sensitive region code, AUTO, NA, EU or FE, to the matching Region constant.
 */
package o;

import com.amazon.identity.auth.device.api.authorization.Region;

public final class RegionParser {
   public static Region parseRegion(String regionString) {
      // Null and empty strings fail with their own message before any comparison; other unmatched
      // strings, such as "na" or "US", fail with a message naming the string.
      if(regionString != null && regionString.length() != 0) {
         Region region;
         if("AUTO".equals(regionString)) {
            region = Region.AUTO;
         } else if("NA".equals(regionString)) {
            region = Region.NA;
         } else if("EU".equals(regionString)) {
            region = Region.EU;
         } else {
            if(!"FE".equals(regionString)) {
               StringBuilder builder = (new StringBuilder()).append("Undefined region for string: ").append(regionString);
               throw new IllegalArgumentException(builder.toString());
            }

            region = Region.FE;
         }

         return region;
      } else {
         throw new IllegalArgumentException("regionString cannot be null or empty");
      }
   }
}
