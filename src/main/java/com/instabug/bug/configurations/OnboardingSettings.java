package com.instabug.bug.configurations;

/**
 * Settings of the bug-reporting onboarding.
 */
public interface OnboardingSettings {
}
