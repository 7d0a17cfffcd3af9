package com.instabug.commons.configurations;

/**
 * A feature's configurations handler, under the name the crash-side locators give it.
 */
public interface ConfigurationHandler extends ConfigurationsHandler {
}
