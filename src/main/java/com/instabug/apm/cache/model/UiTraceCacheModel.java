/*
 * Holds one UI trace as a mutable bean, filled field by field through setters and read back
 * through the matching getters. No setter checks or converts its value. The three measures that
 * start at -1 let readers tell an unset value from a real 0, and the Boolean power save flag uses
 * null for the same purpose.
 */
package com.instabug.apm.cache.model;

/**
 * A cached UI trace: one screen's time on display, in microseconds, with the device state it ran
 * in. Values not measured stay -1 or null.
 */
public class UiTraceCacheModel {

    private String name;
    private long duration;
    private long delayedLoading = -1;
    private long timeToFirstRender = -1;
    private boolean userDefined;
    private long startTime;
    /**
     * 0 until set. Unlike batteryLevel it has no -1 marker, so an unset rate reads the same as a
     * real 0.
     */
    private int refreshRate;
    private int batteryLevel = -1;
    private String containerName;
    private String screenTitle;
    private String orientation;
    private String moduleName;
    /**
     * Boxed so it can be null when no value was set, distinct from both true and false.
     */
    private Boolean powerSaveMode;
    /**
     * Null when no loading measure is attached to the trace.
     */
    private UiLoadingCacheModel uiLoadingModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDelayedLoading() {
        return delayedLoading;
    }

    public void setDelayedLoading(long delayedLoading) {
        this.delayedLoading = delayedLoading;
    }

    public long getTimeToFirstRender() {
        return timeToFirstRender;
    }

    public void setTimeToFirstRender(long timeToFirstRender) {
        this.timeToFirstRender = timeToFirstRender;
    }

    public boolean getUserDefined() {
        return userDefined;
    }

    public void setUserDefined(boolean userDefined) {
        this.userDefined = userDefined;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getRefreshRate() {
        return refreshRate;
    }

    public void setRefreshRate(int refreshRate) {
        this.refreshRate = refreshRate;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Boolean getPowerSaveMode() {
        return powerSaveMode;
    }

    public void setPowerSaveMode(Boolean powerSaveMode) {
        this.powerSaveMode = powerSaveMode;
    }

    public UiLoadingCacheModel getUiLoadingModel() {
        return uiLoadingModel;
    }

    public void setUiLoadingModel(UiLoadingCacheModel uiLoadingModel) {
        this.uiLoadingModel = uiLoadingModel;
    }
}
