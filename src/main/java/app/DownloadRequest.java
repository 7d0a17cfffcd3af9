/*
 * Immutable description of one file download: the context, source URL, target folder and file
 * name, file type, whether it can be cancelled, and an optional message. getFilePath combines
 * these into the destination path on storage. Equality, hashing and toString cover all seven
 * fields.
 */
package app;

import android.content.Context;

import com.garmeza.feature.downloader.FileType;

import java.io.File;

public final class DownloadRequest {
    private final Context context;
    private final String url;
    private final String folderName;
    private final String fileName;
    private final FileType fileType;
    private final boolean isCancellable;
    private final String message;

    /**
     * The context, URL, folder name, file name and file type are checked non-null; message alone
     * may be null.
     */
    public DownloadRequest(Context context, String url, String folderName, String fileName, FileType fileType, boolean isCancellable, String message) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(url, "url");
        Checks.checkParameter(folderName, "folderName");
        Checks.checkParameter(fileName, "fileName");
        Checks.checkParameter(fileType, "fileType");
        this.context = context;
        this.url = url;
        this.folderName = folderName;
        this.fileName = fileName;
        this.fileType = fileType;
        this.isCancellable = isCancellable;
        this.message = message;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final FileType getFileType() {
        return this.fileType;
    }

    public final boolean isCancellable() {
        return this.isCancellable;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Where the download is written: fileName inside folderName in the app's external files
     * folder, or its internal one when no external storage is mounted.
     */
    public final String getFilePath() {
        File base = this.context.getExternalFilesDir(null);
        if (base == null) {
            base = this.context.getFilesDir();
        }
        // With folderName "docs" and fileName "a.pdf", the result is base/docs/a.pdf, where base
        // is the external or internal files directory.
        return new File(new File(base, this.folderName), this.fileName).getPath();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest other = (DownloadRequest) object;
        // Contexts are compared with Checks.areEqual, so two requests from different Context
        // objects are unequal even when every other field matches.
        if (!Checks.areEqual(this.context, other.context)) {
            return false;
        }
        if (!Checks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Checks.areEqual(this.folderName, other.folderName)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        // The file type is compared by reference, not with equals.
        if (this.fileType != other.fileType) {
            return false;
        }
        if (this.isCancellable != other.isCancellable) {
            return false;
        }
        if (!Checks.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier polynomial over fields in declaration order. Only message
        // can be null, and a null message hashes to 0.
        int contextHash = this.context.hashCode();
        int n = this.url.hashCode();
        int n2 = this.folderName.hashCode();
        int n3 = this.fileName.hashCode();
        int n4 = this.fileType.hashCode();
        int n5 = this.isCancellable ? 1 : 0;
        int n6 = n5;
        if (n5 != 0) {
            n6 = 1;
        }
        String string = this.message;
        int n7 = string == null ? 0 : string.hashCode();
        return (((((contextHash * 31 + n) * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n6) * 31 + n7;
    }

    @Override
    public String toString() {
        Context context = this.context;
        String string = this.url;
        String string2 = this.folderName;
        String string3 = this.fileName;
        FileType fileType = this.fileType;
        boolean isCancellable = this.isCancellable;
        String string4 = this.message;
        // The context and message are printed through string concatenation, so a null message
        // appears as "null".
        return "DownloadRequest(" + "context=" + context + ", " + "url=" + string + ", " + "folderName=" + string2 + ", " + "fileName=" + string3 + ", " + "fileType=" + fileType + ", " + "isCancellable=" + isCancellable + ", " + "message=" + string4 + ")";
    }
}
