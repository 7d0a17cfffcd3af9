/*
 * Gives a path on the device for a path or URI: file URIs lose their scheme, other non-content
 * strings pass through as they are, and content URIs are copied into the app's cache folder.
 * resolveFilePath is the same as getPath, and getMimeType(String) wraps the path in a File for the
 * app.FileUtils form.
 */
package common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file helpers of app.FileUtils, plus turning a picked file's path or URI into a local path.
 */
public final class FileUtils extends app.FileUtils {
    private FileUtils() {
    }

    public static String getMimeType(String path) {
        return getMimeType(new File(path));
    }

    /** A plain path stays as it is; a file or content URI becomes a local path. */
    public static String resolveFilePath(Context context, String pathOrUri) throws IOException {
        return getPath(context, pathOrUri);
    }

    /**
     * A content URI's data is copied into the cache folder under its display name, since a
     * picker's content has no path of its own.
     */
    public static String getPath(Context context, String pathOrUri) throws IOException {
        Uri uri = Uri.parse(pathOrUri);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A plain path such as /sdcard/a.pdf has no scheme, so it comes back unchanged.
        if (!"content".equals(uri.getScheme())) {
            return pathOrUri;
        }
        String name = "picked_file";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment, so a display name like a/b.pdf is
                // written as b.pdf straight into the cache folder.
                name = new File(cursor.getString(0)).getName();
            }
        }
        // A second file of the same name overwrites the earlier copy, since FileOutputStream
        // truncates.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return copy.getAbsolutePath();
    }
}
