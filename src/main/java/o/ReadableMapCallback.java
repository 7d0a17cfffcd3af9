/*
 * Callback that receives one React Native ReadableMap through onMapReceived.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public interface ReadableMapCallback {
  void onMapReceived(ReadableMap readableMap);
}
