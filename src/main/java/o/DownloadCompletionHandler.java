/*
 * Starts the system package installer for a finished download of type INSTALL; every other file
 * type is ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.garmeza.feature.downloader.FileType;

import java.io.File;

/**
 * Acts on a finished download by its file type: an INSTALL file is handed to the system package
 * installer through the app's downloads FileProvider (authority: package name + ".downloads").
 */
public final class DownloadCompletionHandler {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private DownloadCompletionHandler() {
    }

    public static void onDownloadComplete(Context context, String filePath, String fileName, FileType fileType) {
        if (fileType == FileType.INSTALL) {
            // The file path becomes a content URI. The authority must match a provider the app
            // declares, and the file must lie in a path that provider shares, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".downloads", new File(filePath));
            // The read grant lets the installer open the URI, and NEW_TASK allows starting from a
            // context that is not an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, APK_MIME_TYPE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
