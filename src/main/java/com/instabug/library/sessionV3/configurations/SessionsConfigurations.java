/*
 * A single switch, which SessionConfiguration implements from a stored preference.
 */
package com.instabug.library.sessionV3.configurations;

/**
 * Whether sessions are recorded at all.
 */
public interface SessionsConfigurations {

    boolean isSessionsEnabled();
}
