/*
 * Keeps, in memory only, a map from session id to that session's links by type. Both public
 * methods write under the object's lock and create a session's map on first use.
 */
package com.instabug.commons.session;

import com.instabug.commons.models.Incident;

import java.util.HashMap;
import java.util.Map;

/**
 * Links the kit's sessions to the crash-side incidents that happened in them. A session is linked
 * per incident type to an incident's uuid, or to none (null) when it had no such incident; a
 * pending link says one may still be found.
 */
public final class SessionLinker {
    /**
     * Stored in place of a uuid. Any later link for the same session and type overwrites it, just
     * as each link overwrites the one before.
     */
    private static final String PENDING = "pending";

    private final Map<String, Map<Incident.Type, String>> links = new HashMap<>();

    public synchronized void link(String sessionId, String incidentUuid, Incident.Type type) {
        // A null uuid is stored as it is, marking the session as having no incident of that type.
        linksOf(sessionId).put(type, incidentUuid);
    }

    public synchronized void linkPending(String sessionId, Incident.Type type) {
        linksOf(sessionId).put(type, PENDING);
    }

    private Map<Incident.Type, String> linksOf(String sessionId) {
        Map<Incident.Type, String> sessionLinks = links.get(sessionId);
        if (sessionLinks == null) {
            sessionLinks = new HashMap<>();
            links.put(sessionId, sessionLinks);
        }
        return sessionLinks;
    }
}
