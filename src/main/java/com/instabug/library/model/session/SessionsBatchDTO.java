/*
 * Bundles the fields shared by a batch of sessions, each session's own entity and a
 * production-usage flag; SessionMapper.toJson writes these out under the common, sessions and
 * production_usage keys.
 */
package com.instabug.library.model.session;

import java.util.List;
import java.util.Map;

/**
 * A batch of sessions for one upload: the fields they share and each session's own.
 */
public class SessionsBatchDTO {

    private final Map<String, Object> commonFields;
    private final List<SessionRemoteEntity> sessions;
    /**
     * Not set by the constructor, so it is false until setProductionUsage is called.
     */
    private boolean productionUsage;

    public SessionsBatchDTO(Map<String, Object> commonFields, List<SessionRemoteEntity> sessions) {
        this.commonFields = commonFields;
        this.sessions = sessions;
    }

    public Map<String, Object> getCommonFields() {
        return commonFields;
    }

    public List<SessionRemoteEntity> getSessions() {
        return sessions;
    }

    public boolean isProductionUsage() {
        return productionUsage;
    }

    public void setProductionUsage(boolean productionUsage) {
        this.productionUsage = productionUsage;
    }
}
