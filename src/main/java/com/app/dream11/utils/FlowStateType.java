/*
 * Each FlowStates constant carries one of these two kinds, and getStateType returns it.
 */
package com.app.dream11.utils;

/**
 * Whether a flow state opens a screen, or shows a message over the current one.
 */
public enum FlowStateType {
    SCREEN_STATE,
    OVERLAY_STATE
}
