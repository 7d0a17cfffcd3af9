/*
 * Keeps two buttons and a panel fixed at construction, a public readiness flag that starts true,
 * and a settable slide-end action; static accessors return each view and an instance method runs
 * the action.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.view.View;

/**
 * A story layer with a panel that slides away: while the panel slides, the layer's two buttons
 * are disabled and the layer is not ready (aj$a); when the slide ends, the layer's slide-end
 * action runs.
 */
public class u1 {
    /**
     * Starts true, and nothing in this class changes it, so callers own every update to it.
     */
    public boolean aj$a = true;
    private final View firstButton;
    private final View secondButton;
    private final View panel;
    public Runnable onSlideEnd;

    public u1(View firstButton, View secondButton, View panel) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.panel = panel;
    }

    /**
     * Instrument returns the first button, valueOf the second button and toString the panel, so
     * pick the accessor by what it returns, not by its name.
     */
    public static View Instrument(u1 layer) {
        return layer.firstButton;
    }

    public static View valueOf(u1 layer) {
        return layer.secondButton;
    }

    public static View toString(u1 layer) {
        return layer.panel;
    }

    /** Runs the slide-end action, if the layer has one. */
    public void valueOf() {
        // The null check makes slide end a no-op for a layer with no action.
        if (onSlideEnd != null) {
            onSlideEnd.run();
        }
    }
}
