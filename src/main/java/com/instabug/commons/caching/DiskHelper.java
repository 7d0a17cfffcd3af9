/*
 * Builds an incident's folder path from its type and id under the files directory, and creates any
 * missing levels before returning it.
 */
package com.instabug.commons.caching;

import android.content.Context;

import java.io.File;

/**
 * Folders that incidents keep their files in.
 */
public final class DiskHelper {

    private DiskHelper() {
    }

    /**
     * The folder files/instabug_incidents/TYPE/ID, made when missing.
     */
    public static File getIncidentSavingDirectory(Context ctx, String type, String id) {
        File dir = new File(ctx.getFilesDir(), "instabug_incidents" + File.separator + type + File.separator + id);
        // The result of mkdirs is not checked, so the folder is returned whether or not it could
        // be made.
        dir.mkdirs();
        return dir;
    }
}
