/*
 * The top-level client config response, whose JSON data object maps to a ConfigData that is null
 * until set or parsed.
 */
package com.app.dream11.model;

import common.JsonField;

public final class ClientConfigResponse {
    @JsonField(value = "data")
    private ConfigData configData;

    public final ConfigData getConfigData() {
        return this.configData;
    }

    public final void setConfigData(ConfigData configData) {
        this.configData = configData;
    }
}
