/*
 * Holds a finished session's fields; SessionMapper reads the @Persisted ones by reflection and
 * names each by its @SerializedField, using the long name when the users page is enabled and the
 * short alternate otherwise.
 */
package com.instabug.library.model.session;

import com.instabug.library.internal.data.Persisted;
import com.instabug.library.internal.data.SerializedField;

/**
 * A finished session as it is sent to the server. Persisted fields are sent; fields equal across a
 * batch are sent once for the whole batch.
 */
public class CoreSession {

    /**
     * Not persisted, so it stays out of the field map and is sent as the entry's id instead.
     */
    private final String id;

    @Persisted
    @SerializedField(name = "uuid", alternate = "u")
    private final String uuid;

    @Persisted
    @SerializedField(name = "app_version", alternate = "av")
    private final String appVersion;

    @Persisted
    @SerializedField(name = "os", alternate = "o")
    private final String os;

    /**
     * A boxed Long, so it may be null; a persisted field that is null is left out of the upload.
     */
    @Persisted
    @SerializedField(name = "started_at", alternate = "sa")
    private final Long startedAt;

    @Persisted
    @SerializedField(name = "duration", alternate = "d")
    private final Long duration;

    /**
     * Chooses between full and short JSON keys, e.g. "app_version" or "av".
     */
    private final boolean usersPageEnabled;
    /**
     * Not persisted, so it is not sent as a session field.
     */
    private final boolean productionUsage;

    public CoreSession(String id, String uuid, String appVersion, String os, Long startedAt,
                       Long duration, boolean usersPageEnabled, boolean productionUsage) {
        this.id = id;
        this.uuid = uuid;
        this.appVersion = appVersion;
        this.os = os;
        this.startedAt = startedAt;
        this.duration = duration;
        this.usersPageEnabled = usersPageEnabled;
        this.productionUsage = productionUsage;
    }

    public String getId() {
        return id;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }

    public boolean getProductionUsage() {
        return productionUsage;
    }
}
