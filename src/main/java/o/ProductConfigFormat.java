/*
 * Small helpers for product config: a tag made of the instance's account id plus "[Product
 * Config]", and a string/number/boolean check.
 */
package o;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public class ProductConfigFormat {

    ProductConfigFormat() {
    }

    public static String formatConfig(CleverTapInstanceConfig config) {
        // A null config yields only the bracketed suffix.
        return (config != null ? config.getAccountId() : "") + "[Product Config]";
    }

    public static boolean isPrimitiveValue(Object obj) {
        return obj instanceof String || obj instanceof Number || obj instanceof Boolean;
    }
}
