/*
 * Holds one app launch as a plain mutable bean. Each setter stores its value as given and the
 * matching getter returns it, with null or 0 until set.
 */
package com.instabug.apm.cache.model;

import java.util.Map;

/**
 * A measured app launch: the screen it ended on, its type (cold, warm, hot), when it started and
 * how long it took in microseconds, and the durations of its stages.
 */
public class AppLaunchModel {

    private String screenName;
    private String type;
    private long startTime;
    private long duration;
    /**
     * Kept by reference, so a caller's later changes to the map show through getStagesMetrics.
     */
    private Map<String, String> stagesMetrics;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Map<String, String> getStagesMetrics() {
        return stagesMetrics;
    }

    public void setStagesMetrics(Map<String, String> stagesMetrics) {
        this.stagesMetrics = stagesMetrics;
    }
}
