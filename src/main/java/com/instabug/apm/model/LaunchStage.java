/*
 * Three constants, used as keys of the launch data repository's stage-timing map.
 */
package com.instabug.apm.model;

/**
 * The stages of an app launch that are timed.
 */
public enum LaunchStage {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
