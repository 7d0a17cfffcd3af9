package com.instabug.commons;

/**
 * The one registry shared by the crash-side detectors (crashes, ANRs, hangs) for their listeners.
 */
public final class DetectorsListenersRegistry {
}
