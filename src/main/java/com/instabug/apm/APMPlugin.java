/*
 * A holder, with no instances, for a single shared monitor object; the private constructor keeps
 * it static-only.
 */
package com.instabug.apm;

/**
 * The performance monitor's plug-in; here only the lock that its session work shares.
 */
public final class APMPlugin {

    /**
     * Held while the current APM session is checked and set, so two starts cannot both set one.
     */
    public static final Object lock = new Object();

    private APMPlugin() {
    }
}
