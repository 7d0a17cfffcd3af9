/*
 * Callback contract for a story view's lifecycle: ready and destroyed, stories loaded with their
 * data source, a story loaded or closed with a message, story bar changes, and events on groups,
 * stories and components. Each method receives the view that raised it.
 */
package o;

import com.fentavio.storyly.StorylyDataSource;
import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.analytics.StorylyEvent;

import java.util.List;

public interface StorylyListener {
    void onStoryItemEvent(final StorylyView view, final StoryGroupEntry group, final ActionBarContextView story, final StoryComponentEntry component);

    void onStorylyReady(final StorylyView view);

    void onStorylyDestroyed(final StorylyView view);

    void onStoriesLoaded(final StorylyView view, final List<StoryGroupEntry> groups, final StorylyDataSource dataSource);

    void onStoryBarChanged(final StorylyView view, final ActionBarContextView story);

    void onStoryLoaded(final StorylyView view, final String message);

    void onStoryEvent(final StorylyView view, final StorylyEvent event, final StoryGroupEntry group, final ActionBarContextView story, final StoryComponentEntry component);

    void onStoryClosed(final StorylyView view, final String message);
}
