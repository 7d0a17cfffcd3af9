/*
 * Holds the parsed start-up answer: the version-update rules and the full-app download URL, both
 * read-only through getters.
 */
package com.app.dream11.model;

import common.JsonField;

/**
 * The app's start-up settings, as the /init/v3 endpoint answers them.
 */
public class AppInit {
    /**
     * Carries the recommended, minimum and forced versions and the split-APK links.
     */
    @JsonField(value = "versionUpdateModel")
    private VersionUpdateModel versionUpdateModel;

    /** The download URL of the whole (non-split) app. */
    @JsonField(value = "appUrl")
    private String appUrl;

    public VersionUpdateModel getVersionUpdateModel() {
        return versionUpdateModel;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
