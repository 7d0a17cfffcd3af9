/*
 * A stateless singleton, reached only through INSTANCE because its constructor is private.
 */
package com.instabug.bug.configurations;

public final class OnboardingSettingsImpl implements OnboardingSettings {
    public static final OnboardingSettingsImpl INSTANCE = new OnboardingSettingsImpl();

    private OnboardingSettingsImpl() {
    }
}
