/*
 * Returns fixed host names for the core API and the APM API, one constant each, with no scheme or
 * path.
 */
package com.instabug.library.networkv2.utils;

/**
 * Hosts of the kit's own endpoints.
 */
public final class IBGDomainProvider {

    private static final String INSTABUG_DOMAIN = "api.instabug.com";
    private static final String APM_DOMAIN = "api-apm.instabug.com";

    private IBGDomainProvider() {
    }

    public static String getInstabugDomain() {
        return INSTABUG_DOMAIN;
    }

    public static String getAPMDomain() {
        return APM_DOMAIN;
    }
}
