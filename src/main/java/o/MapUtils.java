/*
 * Null-tolerant helpers for string-keyed maps.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
   /**
    * Copies both maps into a new HashMap with the second one last, so on a shared key the second
    * map's value wins. It returns null only when both inputs are null.
    */
   public static Map<String, Object> merge(Map<String, ?> first, Map<String, ?> second) {
      if (first == null && second == null) {
         return null;
      } else {
         Map<String, Object> merged = new HashMap<>();
         if (first != null) {
            merged.putAll(first);
         }

         if (second != null) {
            merged.putAll(second);
         }

         return merged;
      }
   }

   /**
    * Returns null for a null or empty map, an absent key or a null value; otherwise it returns the
    * value's toString, so 5 gives "5".
    */
   public static String getString(Map<String, Object> map, String key) {
      if (map != null && !map.isEmpty()) {
         if (map.containsKey(key)) {
            Object value = map.get(key);
            if (value != null) {
               return value.toString();
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
