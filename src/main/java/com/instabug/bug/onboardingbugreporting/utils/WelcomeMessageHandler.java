/*
 * Declares a deferred show with no argument and an immediate show that takes the welcome message
 * state.
 */
package com.instabug.bug.onboardingbugreporting.utils;

/**
 * Shows the onboarding welcome message, now or once the app can take it.
 */
public interface WelcomeMessageHandler {

    void scheduleAutoShow();

    void showWelcomeMessage(int welcomeMessageState);
}
