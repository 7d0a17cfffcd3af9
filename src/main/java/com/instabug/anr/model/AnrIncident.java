/*
 * Fixes every field of one ANR at construction except its type code, which stays settable. It
 * always reports itself as a background ANR incident, and it places its saved files under the
 * app's files directory, in a folder named by the metadata's uuid.
 */
package com.instabug.anr.model;

import android.content.Context;

import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.model.State;

import java.io.File;

/**
 * An ANR found in a past session: its thread dump, the state snapshot and repro steps of that
 * session, and its kind (0 for one seen while the app ran, 1 for a background one found later).
 */
public final class AnrIncident implements AnrReport {
    private final String sessionId;
    private final IncidentMetadata metadata;
    private final String trace;
    private final State state;
    private final File reproStepsDir;
    /**
     * Stays 0 until setType is called, since int fields default to zero.
     */
    private int anrType;

    public AnrIncident(String sessionId, IncidentMetadata metadata, String trace, State state, File reproStepsDir) {
        this.sessionId = sessionId;
        this.metadata = metadata;
        this.trace = trace;
        this.state = state;
        this.reproStepsDir = reproStepsDir;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTrace() {
        return trace;
    }

    public void setType(int anrType) {
        this.anrType = anrType;
    }

    public int getAnrType() {
        return anrType;
    }

    @Override
    public IncidentMetadata getMetadata() {
        return metadata;
    }

    @Override
    public File getSavingDirOnDisk(Context ctx) {
        // For a uuid of abc, the directory is files/instabug/anr/abc; this method only names the
        // directory and does not create it.
        return new File(ctx.getFilesDir(), "instabug/anr/" + metadata.getUuid());
    }

    @Override
    public Incident.Type getType() {
        // Fixed regardless of anrType, so an incident typed 0 still reports BG_ANR.
        return Incident.Type.BG_ANR;
    }
}
