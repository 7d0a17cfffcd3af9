/*
 * An abstract frame layout with only a context constructor, so each group view subclass supplies
 * its own content.
 */
package com.fentavio.storyly.config.styling.group;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that shows one story group in the story bar; a group view factory makes one per group.
 */
public abstract class StoryGroupView extends FrameLayout {
    public StoryGroupView(Context context) {
        super(context);
    }
}
