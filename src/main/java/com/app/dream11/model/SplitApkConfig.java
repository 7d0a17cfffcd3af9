/*
 * Groups the per-architecture download details of one release into three slots filled by JsonField
 * from the keys armV8, armV7 and x86. Any slot can be set or replaced through its setter. The
 * class is Serializable so it can be kept inside the Serializable VersionUpdateModel.
 */
package com.app.dream11.model;

import java.io.Serializable;

import common.JsonField;

/**
 * The split APKs of a release, one per processor architecture.
 */
public final class SplitApkConfig implements Serializable {
    /**
     * Field names differ from the JSON keys: key armV8 fills armV8SplitInfo, and likewise for
     * armV7 and x86.
     */
    @JsonField(value = "armV8")
    private ArchitectureSplitAppInfo armV8SplitInfo;

    @JsonField(value = "armV7")
    private ArchitectureSplitAppInfo armV7SplitInfo;

    @JsonField(value = "x86")
    private ArchitectureSplitAppInfo x86SplitInfo;

    public final ArchitectureSplitAppInfo getArmV8SplitInfo() {
        return armV8SplitInfo;
    }

    public final void setArmV8SplitInfo(ArchitectureSplitAppInfo armV8SplitInfo) {
        this.armV8SplitInfo = armV8SplitInfo;
    }

    public final ArchitectureSplitAppInfo getArmV7SplitInfo() {
        return armV7SplitInfo;
    }

    public final void setArmV7SplitInfo(ArchitectureSplitAppInfo armV7SplitInfo) {
        this.armV7SplitInfo = armV7SplitInfo;
    }

    public final ArchitectureSplitAppInfo getX86SplitInfo() {
        return x86SplitInfo;
    }

    public final void setX86SplitInfo(ArchitectureSplitAppInfo x86SplitInfo) {
        this.x86SplitInfo = x86SplitInfo;
    }
}
