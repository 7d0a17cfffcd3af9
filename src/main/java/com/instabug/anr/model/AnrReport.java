/*
 * Adds the session, trace and a settable type code to the common Incident, giving the cache and
 * uploader one type for both kinds of ANR.
 */
package com.instabug.anr.model;

import com.instabug.commons.models.Incident;

/**
 * An ANR as it is cached and sent: one the detector caught while the app ran, or a background one
 * migrated from a past session.
 */
public interface AnrReport extends Incident {
    String getSessionId();

    String getTrace();

    void setType(int anrType);

    int getAnrType();
}
