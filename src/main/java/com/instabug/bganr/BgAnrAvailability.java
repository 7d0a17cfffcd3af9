/*
 * Holds a fixed pair marking background ANR capture as available.
 */
package com.instabug.bganr;

import kotlin.Pair;

import o.markState;

public abstract class BgAnrAvailability {
    private static final Pair availability = markState.to("bg_anr_availability", Boolean.TRUE);

    public static final Pair getAvailability() {
        return availability;
    }
}
