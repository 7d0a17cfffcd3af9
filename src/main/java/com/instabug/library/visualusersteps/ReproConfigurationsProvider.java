/*
 * Lets a feature report and toggle whether reproduction steps and their screenshots are recorded,
 * alongside an id for its repro proxy.
 */
package com.instabug.library.visualusersteps;

/**
 * Which parts of the reproduction steps a feature records.
 */
public interface ReproConfigurationsProvider {

    int getReproProxyAuthId();

    boolean isReproStepsEnabled();

    void setReproStepsEnabled(boolean enabled);

    boolean isReproScreenshotsEnabled();

    void setReproScreenshotsEnabled(boolean enabled);
}
