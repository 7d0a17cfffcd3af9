/*
 * An immutable record of one stage's times, with its duration derived from the two monotonic
 * values.
 */
package com.instabug.apm.model;

/**
 * When a launch stage began, in wall-clock microseconds, and its start and end on the monotonic
 * clock, in microseconds.
 */
public class LaunchStageTiming {

    private final long startTimeMicro;
    private final long startTime;
    private final long endTime;

    public LaunchStageTiming(long startTimeMicro, long startTime, long endTime) {
        this.startTimeMicro = startTimeMicro;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTimeMicro() {
        return startTimeMicro;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The wall-clock start plays no part here. For example, a start of 2,000 and an end of 5,500
     * give 3,500 µs. Nothing checks the order of the two values, so an end before the start gives
     * a negative result.
     */
    public long getDurationMicro() {
        return endTime - startTime;
    }
}
