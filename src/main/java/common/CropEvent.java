/*
 * Holds a crop's category and value until EventTracker.track turns them into the app's NewEvents
 * record.
 */
package common;

import com.app.dream11.model.NewEvents;

/**
 * The event of a finished image crop; its value tells what the user changed.
 */
public final class CropEvent {
    private final EventCategory category;
    private final EventValue value;

    public CropEvent(EventCategory category, EventValue value) {
        this.category = category;
        this.value = value;
    }

    NewEvents toNewEvents() {
        // The record's own category slot stays unknown; the real category travels as the
        // "category" property, next to "value".
        return new NewEvents("image_crop", com.app.dream11.model.EventCategory.$UNKNOWN)
            .addProperty("category", category.getName())
            .addProperty("value", value.getValue());
    }
}
