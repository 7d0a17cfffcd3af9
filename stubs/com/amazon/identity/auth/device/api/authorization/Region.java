package com.amazon.identity.auth.device.api.authorization;

/**
 * Stand-in for the Amazon sign-in SDK's authorization region (the SDK is a sign-in service and is
 * not served): the regions the app's code names, nothing more.
 */
public enum Region {
    AUTO,
    NA,
    EU,
    FE
}
