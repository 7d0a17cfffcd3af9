/*
 * Builds error maps for the React bridge that carry a message and an optional key, with fixed
 * messages for invalid keys, invalid values and database errors.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class ReactErrors {
  public static WritableMap buildError(String key, String error) {
    WritableMap ret = Arguments.createMap();
    ret.putString("message", error);
    // A null key is left out of the map rather than stored.
    if (key != null) ret.putString("key", key);
    return ret;
  }

  public static WritableMap invalidKeyError(String key) {
    return buildError(key, "Invalid key");
  }

  public static WritableMap invalidValueError(String key) {
    return buildError(key, "Invalid Value");
  }

  public static WritableMap databaseError(String key) {
    return buildError(key, "Database Error");
  }
}
