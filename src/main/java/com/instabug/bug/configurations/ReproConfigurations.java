/*
 * Declares the mutable bug-reporting configuration contract on top of the repro configurations
 * provider: setters and getters for welcome-message, auto-show, onboarding, foreground and
 * enablement state, plus a reset.
 */
package com.instabug.bug.configurations;

import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

public interface ReproConfigurations extends ReproConfigurationsProvider {

    void reset();

    void setWelcomeMessageState(int state);

    void setLastShownTime(long time);

    void setSdkEnabled(boolean isEnabled);

    int getWelcomeMessageState();

    void setShouldAutoShow(boolean should);

    int getInvocationCount();

    void setForegroundBusy(boolean isBusy);

    int getRetryCount();

    boolean isAutoShowEnabled();

    boolean isOnboardingShown();

    boolean isReproEnabled();
}
