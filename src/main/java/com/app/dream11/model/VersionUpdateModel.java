/*
 * Holds the server's version rules under JsonField keys: two version numbers, a list of versions
 * that must update, and the split-APK links. Comparing a version with the two thresholds is left
 * to callers; only the force-update list has a check here.
 */
package com.app.dream11.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.JsonField;

/**
 * The app versions the server asks for: the recommended one, the oldest supported one, and the
 * versions it forces to update whatever their number.
 */
public final class VersionUpdateModel implements Serializable {
    @JsonField(value = "recommendedVersion")
    private int recommendedVersion;

    @JsonField(value = "minimumSupportedVersion")
    private int minimumSupportedVersion;

    /**
     * Starts as an empty list, so the check answers false before anything is set;
     * setForceUpdateVersions may replace it with null.
     */
    @JsonField(value = "forceUpdateVersions")
    private List<Integer> forceUpdateVersions = new ArrayList<>();

    @JsonField(value = "splitApkConfig")
    private SplitApkConfig splitApkConfig;

    public final int getRecommendedVersion() {
        return recommendedVersion;
    }

    public final void setRecommendedVersion(int recommendedVersion) {
        this.recommendedVersion = recommendedVersion;
    }

    public final int getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public final void setMinimumSupportedVersion(int minimumSupportedVersion) {
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    public final void setForceUpdateVersions(List<Integer> forceUpdateVersions) {
        this.forceUpdateVersions = forceUpdateVersions;
    }

    public final SplitApkConfig getSplitApkConfig() {
        return splitApkConfig;
    }

    /** Whether the server forces this version to update. */
    public final boolean isVersionOverridenForForceUpdate(int version) {
        // A null list answers false; otherwise contains compares boxed values, so e.g. [410, 415]
        // answers true for 415 and false for 412.
        return forceUpdateVersions != null && forceUpdateVersions.contains(version);
    }
}
