/*
 * A shared function object that asks CrashLocator for the rate-limit configurations handler on
 * every invoke; whether that handler is new or shared is up to CrashLocator.
 */
package com.instabug.anr;

import com.instabug.commons.configurations.ConfigurationsHandler;
import com.instabug.crash.di.CrashLocator;

import kotlin.jvm.functions.Function0;

/**
 * Makes the configurations handler that takes the crash side's settings from a features response.
 */
final class CommonsConfigHolder implements Function0<ConfigurationsHandler> {
    static final CommonsConfigHolder INSTANCE = new CommonsConfigHolder();

    @Override
    public ConfigurationsHandler invoke() {
        return CrashLocator.provideRateLimitConfigurations();
    }
}
