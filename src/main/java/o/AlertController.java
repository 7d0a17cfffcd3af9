/*
 * Converts path strings to Android Uris and back, and copies content behind a Uri into a file
 * under the app's data directory. toUri decides between parsing a URL and wrapping a local file.
 * getFilePath resolves that Uri through FilePathResolver and converts the result back to a Uri
 * string. getVideoRealPath instead copies the content through copyToAppDir and returns the copy's
 * file Uri string, or null when copying fails. getMimeType looks up a MIME type from the extension
 * of a URL-style string.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AlertController
{
    // Treats the value as a URI when it is one, otherwise as a local file path.
    public static final Uri toUri(String param) {
        NullChecks.checkParameterIsNotNull(param, "path");
        Uri uri;
        if (UriUtils.isValidUrl(param)) {
            uri = Uri.parse(param);
        }
        else {
            uri = Uri.fromFile(new File(param));
        }
        return uri;
    }

    public static final String getFilePath(Context context, String param) {
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(param, "path");
        // toUri is applied twice: first to give the resolver a Uri, then to the resolved path, so
        // a plain path result comes back as a file Uri string.
        param = FilePathResolver.getPath(context, toUri(param));
        NullChecks.checkExpressionValueIsNotNull(param, "getPath(context, getUriPath(path))");
        return String.valueOf(toUri(param));
    }

    public static final String getVideoRealPath(Context context, String param) {
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(param, "path");
        Uri uri = Uri.parse(param);
        NullChecks.checkExpressionValueIsNotNull(uri, "parse(path)");
        final File copied = copyToAppDir(context, uri);
        // copyToAppDir returns null when there is no resolver, no stream or an IOException, and
        // that null is passed straight to the caller.
        if (copied == null) {
            return null;
        }
        final String string = Uri.fromFile(copied).toString();
        NullChecks.checkExpressionValueIsNotNull(string, "fromFile(getVideoRealPat\u2026.parse(path))).toString()");
        return string;
    }

    public static final String getMimeType(final String s) {
        final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(s);
        NullChecks.checkExpressionValueIsNotNull(fileExtensionFromUrl, "getFileExtensionFromUrl(url)");
        // The lookup uses only the extension, so a string without one, or with an unknown one,
        // gives null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
    }

    // Copies the content behind the uri into a fixed file in the app's data directory.
    public static final File copyToAppDir(Context context, Uri uri) {
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(uri, "uri");
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        } else {
            // The target name is fixed, so each call overwrites the same file and a second copy
            // replaces the first.
            String path = context.getApplicationInfo().dataDir + File.separator + "appupload";
            File file = new File(path);

            try {
                InputStream input = contentResolver.openInputStream(uri);
                if (input == null) {
                    return null;
                } else {
                    OutputStream output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];

                    int read;
                    // Copies in 1024-byte chunks until read returns 0 or -1.
                    while((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }

                    output.close();
                    input.close();
                    return file;
                }
            } catch (IOException e) {
                return null;
            }
        }
    }
}
