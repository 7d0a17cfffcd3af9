package com.instabug.fatalhangs.configuration;

/**
 * State of fatal hang reporting.
 */
public interface FatalHangsConfiguration {
}
