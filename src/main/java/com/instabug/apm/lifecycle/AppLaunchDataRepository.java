/*
 * Holds, for the launch being measured, a map from launch stage to its timing and a flag for
 * whether the app ended the launch itself. Both can be written and read from different threads
 * without locks.
 */
package com.instabug.apm.lifecycle;

import com.instabug.apm.model.LaunchStage;
import com.instabug.apm.model.LaunchStageTiming;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of the launch in progress: the stages timed so far, and whether the app ended the
 * launch itself.
 */
public class AppLaunchDataRepository {

    /**
     * A ConcurrentHashMap, so timings put from one thread are seen by another. It holds at most
     * one timing per stage and refuses null keys or values.
     */
    private final Map<LaunchStage, LaunchStageTiming> appLaunchStages = new ConcurrentHashMap<>();
    /**
     * volatile, so a set on one thread is seen by the next read on another thread; the flag starts
     * false.
     */
    private volatile boolean endAppLaunchCalled;

    /**
     * The live map; lifecycle callbacks put each stage's timing in it.
     */
    public Map<LaunchStage, LaunchStageTiming> getAppLaunchStages() {
        return appLaunchStages;
    }

    public boolean isEndAppLaunchCalled() {
        return endAppLaunchCalled;
    }

    public void setEndAppLaunchCalled(boolean endAppLaunchCalled) {
        this.endAppLaunchCalled = endAppLaunchCalled;
    }
}
