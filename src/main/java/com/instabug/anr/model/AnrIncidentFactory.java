/*
 * Reads the whole trace stream into memory and decodes it as UTF-8. From that text and the given
 * pieces it builds one incident, or returns null when the text is blank.
 */
package com.instabug.anr.model;

import android.content.Context;

import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.model.State;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds an ANR incident from its trace; an empty trace gives none.
 */
public final class AnrIncidentFactory {

    public AnrIncident create(Context context, InputStream traceStream, State state, IncidentMetadata metadata,
                              String sessionId, File reproStepsDir) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the caller's stream even when reading fails, so this call both
        // drains and closes it.
        try (InputStream in = traceStream) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream, so the loop copies every chunk until
            // then.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        String trace = new String(out.toByteArray(), StandardCharsets.UTF_8);
        // Whitespace-only traces count as empty; read errors propagate as IOException instead of
        // giving null.
        if (trace.trim().isEmpty()) {
            return null;
        }
        return new AnrIncident(sessionId, metadata, trace, state, reproStepsDir);
    }
}
