/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package com.instabug.apm.lifecycle;

public final class LifecycleHelper {
    private LifecycleHelper() {
    }
}
