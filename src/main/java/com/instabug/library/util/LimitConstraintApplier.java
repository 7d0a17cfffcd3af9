/*
 * Implemented by DeviceLimitConstraintApplier, which halves limits on low-memory devices.
 */
package com.instabug.library.util;

/**
 * Turns a configured limit into the one that applies on this device.
 */
public interface LimitConstraintApplier {
    int applyConstraints(int limit);
}
