/*
 * Lists the invocation triggers; InvocationManager starts with SHAKE alone.
 */
package com.instabug.library.invocation;

/**
 * What opens the kit: shaking the device, its floating button, a screenshot, or nothing.
 */
public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT
}
