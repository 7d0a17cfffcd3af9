/*
 * A frame layout that exposes its listener as a public field. The static InstrumentAction sends a
 * destroy notice to that listener and passes the view itself.
 */
package com.fentavio.storyly;

import android.content.Context;
import android.widget.FrameLayout;

import o.StorylyListener;

/**
 * The stories kit's story bar view. Its listener hears about the stories it shows; when the story
 * viewer's dialog is dismissed, the listener is told through onStorylyDestroyed.
 */
public class StorylyView extends FrameLayout {
    public StorylyListener storylyListener;

    public StorylyView(Context context) {
        super(context);
    }

    /** The story viewer's dialog was dismissed: tells the view's listener, if it has one. */
    public static void InstrumentAction(StorylyView view) {
        // When no listener is set, no one is told; the view argument itself must not be null.
        if (view.storylyListener != null) {
            view.storylyListener.onStorylyDestroyed(view);
        }
    }
}
