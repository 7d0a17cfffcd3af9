/*
 * An abstract holder of a story component's id and StoryComponentType, both fixed at construction;
 * only the id has a getter here.
 */
package o;

import com.fentavio.storyly.StoryComponentType;

/**
 * A component of a story that a user interacted with: its id and its type.
 */
public abstract class StoryComponentBase {
    private final String id;
    private final StoryComponentType type;

    public StoryComponentBase(String id, StoryComponentType type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return this.id;
    }
}
