/*
 * Incidents expose an identity in their metadata, a type, and a folder on disk that depends on the
 * context.
 */
package com.instabug.commons.models;

import android.content.Context;

import java.io.File;

/**
 * A reported event (crash, ANR, hang, termination) with its metadata and a folder of its own.
 */
public interface Incident {

    enum Type {
        FatalHang,
        Termination,
        BG_ANR
    }

    IncidentMetadata getMetadata();

    File getSavingDirOnDisk(Context ctx);

    Type getType();
}
