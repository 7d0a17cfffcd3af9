/*
 * Handlers get the raw features response string and then apply what they took from it in a
 * separate call.
 */
package com.instabug.commons.configurations;

/**
 * Takes a feature's settings from the kit's features response.
 */
public interface ConfigurationsHandler {
    void onFeaturesReceived(String featuresResponse);

    void handleConfiguration();
}
