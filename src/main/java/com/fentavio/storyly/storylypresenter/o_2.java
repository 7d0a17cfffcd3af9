/*
 * Pairs the presenter's current animation, kept in a public field that callers reassign freely,
 * with an end callback fixed at construction; the getter hands that callback back unchanged.
 */
package com.fentavio.storyly.storylypresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.pruneExcessiveHistoricalRecordsIfNeeded;

/**
 * A story presenter's animation state: ak$a holds the animation that runs now (null when none),
 * and HaptikSDK$c() is what runs when it ends.
 */
public class o_2 {
    /**
     * Public and mutable, so callers swap it directly; nothing in this class clears it when an
     * animation ends.
     */
    public pruneExcessiveHistoricalRecordsIfNeeded ak$a;
    private final Function0<Unit> onAnimationEnd;

    public o_2(Function0<Unit> onAnimationEnd) {
        this.onAnimationEnd = onAnimationEnd;
    }

    public final Function0<Unit> HaptikSDK$c() {
        return this.onAnimationEnd;
    }
}
