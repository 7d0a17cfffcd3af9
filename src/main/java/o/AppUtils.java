/*
 * Static helpers that build OkHttp upload bodies from a content Uri or a file path, plus
 * null-or-empty checks.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers of the app's features: upload bodies and empty checks.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The bytes behind a content Uri as a body of its content type. */
    public static RequestBody createRequestBody(Context context, Uri uri) {
        // A null type is passed on as a null media type, so the body then carries no content type
        // of its own.
        String type = context.getContentResolver().getType(uri);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Reads the whole stream into memory before the try block closes it, so the body owns
            // a byte copy and stays usable after the stream is gone.
            return RequestBody.create(type == null ? null : MediaType.parse(type), okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        } catch (IOException | NullPointerException e) {
            throw new IllegalArgumentException("Cannot read " + uri, e);
        }
    }

    /** The file at path as a body. */
    public static RequestBody createRequestBody(String path) {
        // OkHttp's file body reads the file when the request is written, so a missing file fails
        // at that point rather than here.
        return RequestBody.create(null, new File(path));
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return CollectionUtils.isNotEmpty(list);
    }
}
