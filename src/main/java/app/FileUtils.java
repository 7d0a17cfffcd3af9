/*
 * Static helpers that work out a MIME type from a file name, taken either from a File or from the
 * display name a content Uri reports. They also locate a file in the public Downloads folder and
 * turn a File into a content Uri through FileProvider. Both getMimeType overloads share one path:
 * take the extension, ask MimeTypeMap, then fall back to an image type for common image suffixes.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * Returns the text from the last dot onward, dot included. For example, "photo.jpg" gives
     * ".jpg", "README" gives "" and null gives null.
     */
    public static String getExtension(String uri) {
        if (uri == null) {
            return null;
        }

        int dot = uri.lastIndexOf(".");
        if (dot >= 0) {
            return uri.substring(dot);
        } else {
            // No extension.
            return "";
        }
    }

    public static String getMimeType(File file) {

        String extension = getExtension(file.getName());
        String mimeType = null;

        // A name with no dot gives an empty extension and falls to the generic binary type.
        // Otherwise substring(1) strips the dot before MimeTypeMap is asked.
        if (extension.length() > 0) {
            mimeType =
                    MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.substring(1));
            try {
                // This fallback keeps the original case of the suffix, so "a.JPG" becomes
                // "image/JPG". Names that end with none of the three suffixes leave mimeType null.
                if (mimeType == null) {
                    String[] array = new String[]{"jpg", "png", "jpeg"};
                    for (String ext : array) {
                        if (file.getName().toLowerCase().endsWith(ext)) {
                            String type = file.getName().substring(file.getName().lastIndexOf(".")).replace(".", "");
                            mimeType = "image/" + type;
                            break;
                        }
                    }
                }
            } catch (Exception e){
                // ignore exception
            }
        } else {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    public static String getMimeType(Context context, Uri uri) {

        String displayName = "";
        // The Uri is resolved through the application context, and the cursor is closed in the
        // finally block even if reading it throws.
        Cursor queryCursor = context.getApplicationContext().getContentResolver()
                .query(uri, null, null, null, null);
        String mimeType = null;

        try {
            if (queryCursor != null && queryCursor.moveToFirst()) {
                // getColumnIndex returns -1 when DISPLAY_NAME is absent, and Math.max turns that
                // into column 0.
                displayName = queryCursor.getString(Math.max(queryCursor
                        .getColumnIndex(OpenableColumns.DISPLAY_NAME), 0));
                if (displayName == null) {
                    displayName = "";
                }
            }
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }

        // An empty result, a null name or a name with no dot all end up as the generic binary
        // type.
        String extension = getExtension(displayName);
        if (extension.length() > 0) {
            mimeType =
                    MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.substring(1));
            try {
                if (mimeType == null) {
                    String[] array = new String[]{"jpg", "png", "jpeg"};
                    for (String ext : array) {
                        if (displayName.toLowerCase().endsWith(ext)) {
                            String type = displayName.substring(displayName.lastIndexOf(".")).replace(".", "");
                            mimeType = "image/" + type;
                            break;
                        }
                    }
                }
            } catch (Exception e){
                // ignore exception
            }
        } else {
            mimeType = "application/octet-stream";
        }
        return mimeType;

    }

    public static boolean isImageFile(File file) {
        String mimeType = getMimeType(file);
        // A null type (an unknown extension) counts as not an image.
        return mimeType != null && mimeType.contains("image/");
    }

    /**
     * Returns null instead of a File object when nothing with that name exists in the Downloads
     * directory.
     */
    public static File getDownloadFile(String fileName) {
        String downloadPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS;
        File file = new File(downloadPath, fileName);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static android.net.Uri getFileUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the app and the file lies under one of its configured paths.
        return FileProvider.getUriForFile(context, "com.app.dream11Pro.provider", file);
    }
}
