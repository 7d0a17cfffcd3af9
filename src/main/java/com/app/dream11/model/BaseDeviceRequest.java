/*
 * Adds the device's IMEI, MAC address and rooted flag to the common request fields, read once from
 * DeviceInfo at construction. The superclass constructor runs first with the same arguments, so
 * the site, device id and AppsFlyer fields are filled before these three.
 */
package com.app.dream11.model;

import common.Checks;
import common.DeviceInfo;

public class BaseDeviceRequest extends BaseRequest {
    private final String deviceIMEI;
    private final String deviceMAC;
    private final int rooted;

    public BaseDeviceRequest(DeviceInfo deviceInfo, IEventDataProvider eventDataProvider) {
        super(deviceInfo, eventDataProvider);
        Checks.checkParameter(deviceInfo, "device");
        Checks.checkParameter(eventDataProvider, "eventsData");
        this.deviceIMEI = deviceInfo.getImei();
        this.deviceMAC = deviceInfo.getMac();
        this.rooted = deviceInfo.getRootedFlag();
    }

    protected final String getDeviceIMEI() {
        return this.deviceIMEI;
    }

    protected final String getDeviceMAC() {
        return this.deviceMAC;
    }

    protected final int getRooted() {
        return this.rooted;
    }
}
