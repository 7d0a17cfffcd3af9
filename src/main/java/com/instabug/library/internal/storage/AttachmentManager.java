/*
 * Resolves the kit's folder under the app's files directory and creates it, with any missing
 * parents, when it is absent; every call returns the same path.
 */
package com.instabug.library.internal.storage;

import android.content.Context;

import java.io.File;

/**
 * Where the kit keeps its files inside the app's private storage.
 */
public class AttachmentManager {

    private AttachmentManager() {
    }

    /**
     * files/instabug, created if missing.
     */
    public static File getAttachmentInternalDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "instabug");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
