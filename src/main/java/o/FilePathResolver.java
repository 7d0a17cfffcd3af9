/*
 * Turns a Uri into a path string. It tries the file scheme first, then a MediaStore DATA lookup
 * for content URIs, and otherwise returns the URI's text.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a file or content URI to a path on the device (AlertController.getFilePath). A URI that
 * names no readable file resolves to its own text.
 */
public final class FilePathResolver {
    private FilePathResolver() {
    }

    public static String getPath(Context context, Uri uri) {
        // A file URI already carries its path; one with a null path falls through to the end.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // Try-with-resources closes the cursor on every exit, including the early return.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no DATA column; the catch below handles that.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                // Providers without a data column leave the URI as it is.
            }
        }
        // This is reached for other schemes, an empty cursor, a null DATA value or a provider
        // error.
        return uri.toString();
    }
}
