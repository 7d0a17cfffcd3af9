/*
 * An immutable pairing of an action and a category. The package-private toNewEvents turns it into
 * the app's NewEvents form.
 */
package common;

import com.app.dream11.model.NewEvents;

/**
 * The event of a page reached in a paged screen: the action names the page, the category the
 * screen.
 */
public final class PageEvent {
    private final EventAction action;
    private final EventCategory category;

    public PageEvent(EventAction action, EventCategory category) {
        this.action = action;
        this.category = category;
    }

    NewEvents toNewEvents() {
        // The category's name becomes the event name, paired with the model's
        // EventCategory.$UNKNOWN. The action's name is added under the "action" property.
        return new NewEvents(category.getName(), com.app.dream11.model.EventCategory.$UNKNOWN)
            .addProperty("action", action.getName());
    }
}
