/*
 * Delegates the emptiness check to CollectionUtils and reads asset text with try-with-resources.
 */
package o;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Small helpers shared by the app's classes.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtils.isNotEmpty(collection);
    }

    /** The whole text of a file under assets/, read as UTF-8. */
    public static String readAssetFile(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when reading throws; the IOException
        // reaches the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream; a 10000-byte file
            // takes three reads of data.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
