/*
 * Holds a constructor reference, so each invoke of the factory makes a new
 * CrashConfigurationHandler for the locator.
 */
package com.instabug.fatalhangs.di;

import com.instabug.commons.configurations.ConfigurationHandler;
import com.instabug.crash.configurations.CrashConfigurationHandler;

import kotlin.jvm.functions.Function0;

/**
 * Makes the commons configuration handler for the locator's holder: the crash configuration
 * handler, which takes the crash-side state from the features response.
 */
final class CommonsConfigurationFactory {

    static final Function0<ConfigurationHandler> factory = CrashConfigurationHandler::new;

    private CommonsConfigurationFactory() {
    }
}
