/*
 * Abstract source of the story group views; each createView call yields the view for one group.
 */
package o;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

/**
 * Makes the views that show story groups in the story bar.
 */
public abstract class GroupViewFactory {
    public abstract StoryGroupView createView();
}
