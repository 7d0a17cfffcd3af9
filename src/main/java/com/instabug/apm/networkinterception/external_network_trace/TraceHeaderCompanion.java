/*
 * Empty holder with a private constructor, reachable only through the marker-taking constructor
 * that the factory's static initializer calls.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of [ExternalNetworkTraceHeaderFactory]
 */
public final class TraceHeaderCompanion {
    private TraceHeaderCompanion() {
    }

    public TraceHeaderCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
