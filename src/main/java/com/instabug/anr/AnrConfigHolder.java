/*
 * A single shared function object whose invoke fetches the ANR configuration from
 * AnrServiceLocator at call time, so a caller can put off the lookup.
 */
package com.instabug.anr;

import com.instabug.anr.configuration.AnrConfiguration;
import com.instabug.anr.di.AnrServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * Hands the detector the ANR feature's configuration.
 */
final class AnrConfigHolder implements Function0<AnrConfiguration> {
    static final AnrConfigHolder INSTANCE = new AnrConfigHolder();

    @Override
    public AnrConfiguration invoke() {
        return AnrServiceLocator.getAnrConfiguration();
    }
}
