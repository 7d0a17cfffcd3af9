// Stand-in for react-native-webview's view manager (a React Native module not served on Maven):
// only the permission request hook that o.PermissionDelegate hands results to.
package com.reactnativecommunity.webview;

public class RNCWebViewManager {

    /** A web page's pending permission request; answers whether it took the result. */
    public interface Instrument {
        boolean Instrument(String[] permissions, int[] grantResults);
    }
}
