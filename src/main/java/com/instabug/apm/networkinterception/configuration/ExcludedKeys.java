/*
 * Holds a fixed, read-only set of two key names, shared through a static getter that returns the
 * same set on every call.
 */
package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class ExcludedKeys {
    private static final Set<String> excludedKeys = SetsKt.setOf(
            "application_token",
            "uuid"
    );

    public static final Set<String> getExcludedKeys() {
        return excludedKeys;
    }
}
