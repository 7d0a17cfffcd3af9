package app;

import o.DeviceInfo;

/**
 * The device the app component binds: the device info that requests and services read.
 */
public interface ListenerSupplier extends DeviceInfo {
}
