/*
 * The client config payload. The dh_wrapper JSON object maps to eventsData as a DhWrapper. Both
 * fields are null until set or parsed.
 */
package com.app.dream11.model;

import common.JsonField;

public final class ConfigData {
    @JsonField(value = "dh_wrapper")
    private DhWrapper eventsData;
    /**
     * Unlike eventsData, this field carries no JsonField annotation.
     */
    private UnSupportedIntegrations unSupportedIntegrations;

    public final UnSupportedIntegrations getUnSupportedIntegrations() {
        return this.unSupportedIntegrations;
    }

    public final void setUnSupportedIntegrations(UnSupportedIntegrations unSupportedIntegrations) {
        this.unSupportedIntegrations = unSupportedIntegrations;
    }

    public final DhWrapper getEventsData() {
        return this.eventsData;
    }

    public final void setEventsData(DhWrapper dhWrapper) {
        this.eventsData = dhWrapper;
    }
}
