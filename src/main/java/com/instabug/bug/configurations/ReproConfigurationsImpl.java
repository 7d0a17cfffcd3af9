/*
 * A process-wide singleton that keeps its repro flags, welcome message state and counters in
 * volatile fields. Every field starts at its reset value, sdkEnabled included. The setters only
 * store values; the derived checks combine fields when they are read, so the next call sees any
 * change. reset puts everything back except sdkEnabled, which keeps its last set value.
 */
package com.instabug.bug.configurations;

/**
 * Bug reporting's repro and welcome-message state, kept in memory for the process.
 */
public final class ReproConfigurationsImpl implements ReproConfigurations {
    public static final ReproConfigurationsImpl INSTANCE = new ReproConfigurationsImpl();

    /**
     * Each field is volatile, so a write on one thread is seen by reads on others. No lock is
     * taken, so checks that read two fields do not read them together as one step.
     */
    private volatile boolean reproStepsEnabled = true;
    private volatile boolean reproScreenshotsEnabled = true;
    /**
     * Starts true and is left out of reset, so only setSdkEnabled changes it.
     */
    private volatile boolean sdkEnabled = true;
    private volatile boolean shouldAutoShow = true;
    private volatile boolean foregroundBusy;
    private volatile int welcomeMessageState;
    private volatile long lastShownTime;
    private volatile int invocationCount;
    private volatile int retryCount;

    private ReproConfigurationsImpl() {
    }

    /**
     * Bug reporting's id with the repro proxy (the crash side's is 2, session replay's 3).
     */
    @Override
    public int getReproProxyAuthId() {
        return 1;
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

    @Override
    public void reset() {
        reproStepsEnabled = true;
        reproScreenshotsEnabled = true;
        shouldAutoShow = true;
        foregroundBusy = false;
        welcomeMessageState = 0;
        lastShownTime = 0;
        invocationCount = 0;
        retryCount = 0;
    }

    @Override
    public void setWelcomeMessageState(int state) {
        // Any int is stored as given; no range is checked.
        welcomeMessageState = state;
    }

    @Override
    public void setLastShownTime(long time) {
        lastShownTime = time;
    }

    @Override
    public void setSdkEnabled(boolean isEnabled) {
        sdkEnabled = isEnabled;
    }

    @Override
    public int getWelcomeMessageState() {
        return welcomeMessageState;
    }

    @Override
    public void setShouldAutoShow(boolean should) {
        shouldAutoShow = should;
    }

    @Override
    public int getInvocationCount() {
        return invocationCount;
    }

    @Override
    public void setForegroundBusy(boolean isBusy) {
        foregroundBusy = isBusy;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Auto-show waits while the app's foreground is busy.
     */
    @Override
    public boolean isAutoShowEnabled() {
        // For example, shouldAutoShow true with foregroundBusy true gives false until
        // setForegroundBusy(false) is called.
        return shouldAutoShow && !foregroundBusy;
    }

    @Override
    public boolean isOnboardingShown() {
        // Any positive time counts as shown; 0, as after reset, and any negative value count as
        // not shown.
        return lastShownTime > 0;
    }

    @Override
    public boolean isReproEnabled() {
        // Both must hold: setSdkEnabled(false) makes this false even while reproStepsEnabled stays
        // true, and the screenshots flag plays no part.
        return sdkEnabled && reproStepsEnabled;
    }
}
