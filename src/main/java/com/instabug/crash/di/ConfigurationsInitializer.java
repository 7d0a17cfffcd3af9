/*
 * Hands the locator a lambda as the configuration, so each isCrashReportingEnabled call reads
 * SettingsState again and a later change shows at once.
 */
package com.instabug.crash.di;

import com.instabug.crash.configurations.CrashConfiguration;
import com.instabug.crash.settings.SettingsState;

import kotlin.jvm.functions.Function0;

/**
 * Makes the crash configuration, which reads the crash reporting state as it stands at each call.
 */
final class ConfigurationsInitializer implements Function0<CrashConfiguration> {

    /**
     * One shared factory, though each invoke still returns a new configuration object.
     */
    static final ConfigurationsInitializer INSTANCE = new ConfigurationsInitializer();

    private ConfigurationsInitializer() {
    }

    @Override
    public CrashConfiguration invoke() {
        return () -> SettingsState.getInstance().isEnabled();
    }
}
