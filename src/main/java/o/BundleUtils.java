/*
 * Helpers for encoding a Bundle as a URL query string, printing exceptions, checking for a
 * connected active network and wrapping one string pair in a new Bundle. Every helper except
 * bundleOf synchronizes on BundleUtils.class, so those calls run one at a time across threads.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.net.URLEncoder;

public class BundleUtils {
    public static String toQueryString(Bundle parameters) {
        String error;
        synchronized (BundleUtils.class) {
            try {
                StringBuffer buf = new StringBuffer();
                boolean first = true;
                // Pairs are joined as key=value with & between them, in keySet order, and both
                // sides are URL-encoded as UTF-8; {a: "x y"} gives a=x+y, and an empty Bundle
                // gives an empty string.
                for (String key : parameters.keySet()) {
                    if (first) {
                        first = false;
                    } else {
                        buf.append("&");
                    }
                    buf.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(parameters.getString(key), "UTF-8"));
                }
                error = buf.toString();
            } catch (Exception e) {
                logException(e);
                return null;
            }
        }
        return error;
    }

    public static void touchLock() {
        synchronized (BundleUtils.class) {
        }
    }

    public static void logException(Exception e) {
        synchronized (BundleUtils.class) {
            e.printStackTrace();
        }
    }

    protected static boolean isNetworkConnected(Context mContext) {
        synchronized (BundleUtils.class) {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService("connectivity");
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A missing connectivity service and no active network both count as not
                // connected.
                if (activeNetwork == null) {
                    return false;
                }
                boolean isConnected = activeNetwork.isConnected();
                return isConnected;
            }
        }
        return false;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
