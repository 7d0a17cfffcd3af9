/*
 * A single-method interface, so a lambda can supply the enabled check.
 */
package com.instabug.anr.configuration;

/**
 * State of ANR reporting.
 */
public interface AnrConfiguration {
    boolean isEnabled();
}
