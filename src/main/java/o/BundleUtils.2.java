package o;

import android.os.Bundle;

public final class BundleUtils {
    /**
     * Bundle holding a single string entry.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
