package com.datadog.android.core.internal.system;

/**
 * Stand-in for the Datadog SDK's device type (not served), which o.DeviceInfo names.
 */
public enum DeviceType {
}
