/*
 * Holds the four values stored for a session row; SessionMapper.toContentValues writes them into
 * the session_id, uuid, started_at and duration columns.
 */
package com.instabug.library.model.session;

/**
 * A session as stored in session_table.
 */
public class SessionLocalEntity {

    /**
     * This id goes into the session_id column, not into a column named id.
     */
    private final String id;
    private final String uuid;
    private final long startedAt;
    private final long duration;

    public SessionLocalEntity(String id, String uuid, long startedAt, long duration) {
        this.id = id;
        this.uuid = uuid;
        this.startedAt = startedAt;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public long getDuration() {
        return duration;
    }
}
