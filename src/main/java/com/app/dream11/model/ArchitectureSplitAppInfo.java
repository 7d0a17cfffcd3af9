/*
 * A serializable holder for an app URL, mapped from the JSON key appUrl and defaulting to an empty
 * string until set.
 */
package com.app.dream11.model;

import java.io.Serializable;

import common.JsonField;

public final class ArchitectureSplitAppInfo implements Serializable {
    @JsonField(value = "appUrl")
    private String appUrl = "";

    public final String getAppUrl() {
        return this.appUrl;
    }

    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
