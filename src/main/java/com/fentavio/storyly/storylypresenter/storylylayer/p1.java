/*
 * Keeps a click action in a public field that any caller may set or clear, and a static method
 * runs it only if it is set.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

/**
 * A tappable story layer: a tap on its view runs the layer's click action, which the story
 * presenter sets.
 */
public class p1 {
    public Runnable onClick;

    /** Runs the layer's click action; a layer without one ignores the tap. */
    public static void valueOf(p1 layer) {
        // A null action makes valueOf return with no effect instead of throwing.
        if (layer.onClick != null) {
            layer.onClick.run();
        }
    }
}
