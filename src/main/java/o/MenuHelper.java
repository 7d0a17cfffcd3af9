/*
 * Derives a file's extension and MIME type, and tests whether a file is an image. getMimeType
 * looks the extension up in the platform MimeTypeMap. If that finds nothing, it falls back to an
 * image type for names ending in jpg, png or jpeg. Names without a dot get
 * application/octet-stream.
 */
package o;

import android.webkit.MimeTypeMap;

import java.io.File;

public class MenuHelper {
    public static String getExtension(String str) {
        if (str == null) {
            return null;
        }
        // The result keeps its leading dot, so photo.tar.gz gives .gz, and a name with no dot
        // gives an empty string.
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf >= 0) {
            return str.substring(lastIndexOf);
        }
        return "";
    }

    public static String getMimeType(File file) {
        String extension = getExtension(file.getName());
        if (extension.length() > 0) {
            // substring(1) drops the dot, because MimeTypeMap takes a bare extension.
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
            if (mimeTypeFromExtension == null) {
                try {
                    String[] strArr = {"jpg", "png", "jpeg"};
                    for (int i = 0; i < 3; i++) {
                        String str = strArr[i];
                        if (file.getName().toLowerCase().endsWith(str)) {
                            // The suffix check compares in lower case, but the type keeps the
                            // original case. If the lookup for a.JPG returned null, the result
                            // would be image/JPG.
                            return "image/" + file.getName().substring(file.getName().lastIndexOf(".")).replace(".", "");
                        }
                    }
                } catch (Exception unused) {
                }
            }
            return mimeTypeFromExtension;
        }
        return "application/octet-stream";
    }

    public static boolean isImage(File file) {
        String mimeType = getMimeType(file);
        // A null MIME type counts as not an image.
        return mimeType != null && mimeType.contains("image/");
    }
}
