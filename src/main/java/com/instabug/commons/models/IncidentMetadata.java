/*
 * Wraps an incident's uuid string as its identity, and equality and hashing follow the uuid alone,
 * null included.
 */
package com.instabug.commons.models;

import java.util.UUID;

/**
 * Identity of an incident; two metadata are equal when their uuids are.
 */
public final class IncidentMetadata {

    private final String uuid;

    public IncidentMetadata(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object obj) {
        // A null uuid equals only another null uuid, and both hash to 0, so equals and hashCode
        // agree.
        return obj instanceof IncidentMetadata
                && (uuid == null ? ((IncidentMetadata) obj).uuid == null : uuid.equals(((IncidentMetadata) obj).uuid));
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    @Override
    public String toString() {
        return "IncidentMetadata(uuid=" + uuid + ')';
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Metadata with a fresh random uuid.
         */
        public static IncidentMetadata create() {
            // Each call draws a new random version 4 UUID, so two incidents practically never
            // share one.
            return new IncidentMetadata(UUID.randomUUID().toString());
        }
    }
}
