/*
 * Holds the two repro switches in volatile fields that the provider methods read and write
 * directly, so a change made on one thread shows at the next read on any other.
 */
package com.instabug.commons.configurations;

import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

/**
 * Which reproduction steps the crash-side features (crashes, ANRs, hangs) record: steps and
 * screenshots, both on until turned off.
 */
public final class CommonsReproConfigurations implements ReproConfigurationsProvider {

    private volatile boolean reproStepsEnabled = true;
    private volatile boolean reproScreenshotsEnabled = true;

    /**
     * The crash-side features' id with the repro proxy (session replay's is 3).
     */
    @Override
    public int getReproProxyAuthId() {
        return 2;
    }

    @Override
    public boolean isReproStepsEnabled() {
        return reproStepsEnabled;
    }

    @Override
    public void setReproStepsEnabled(boolean enabled) {
        reproStepsEnabled = enabled;
    }

    @Override
    public boolean isReproScreenshotsEnabled() {
        return reproScreenshotsEnabled;
    }

    @Override
    public void setReproScreenshotsEnabled(boolean enabled) {
        reproScreenshotsEnabled = enabled;
    }
}
