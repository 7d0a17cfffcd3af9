/*
 * Process-wide cache of Typefaces loaded from assets, keyed by asset path. Null paths, and any
 * containing the text "null", fall back to the regular font string resource; loading runs under
 * the table's lock, so each path is created at most once.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    private static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeface(Context context, String fontPath) {
        if (fontPath == null || fontPath.contains("null")) {
            fontPath = context.getString(AppResources.Strings.D11Font_Regular);
        }
        Hashtable<String, Typeface> hashtable = fontCache;
        synchronized (hashtable) {
            if (!hashtable.containsKey(fontPath)) {
                hashtable.put(fontPath, Typeface.createFromAsset(context.getAssets(), fontPath));
            }
        }
        return hashtable.get(fontPath);
    }
}
