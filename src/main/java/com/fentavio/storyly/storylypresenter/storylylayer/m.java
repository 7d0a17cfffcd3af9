/*
 * Holds one public, settable Runnable and a static method that runs it when present; the action
 * can be replaced or cleared at any time.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

/**
 * A story layer whose view forwards taps: a tap runs the layer's click action, which the story
 * presenter sets.
 */
public class m {
    public Runnable onClick;

    /** Runs the layer's click action; a layer without one ignores the tap. */
    public static void values(m layer) {
        // The null check lets a layer exist, and be tapped, before its action is set.
        if (layer.onClick != null) {
            layer.onClick.run();
        }
    }
}
