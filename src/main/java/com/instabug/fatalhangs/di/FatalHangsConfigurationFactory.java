/*
 * Each invoke returns a new, empty anonymous implementation of the configuration interface.
 */
package com.instabug.fatalhangs.di;

import com.instabug.fatalhangs.configuration.FatalHangsConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Makes the fatal hangs configuration for the locator's holder.
 */
final class FatalHangsConfigurationFactory {

    static final Function0<FatalHangsConfiguration> factory = () -> new FatalHangsConfiguration() {
    };

    private FatalHangsConfigurationFactory() {
    }
}
