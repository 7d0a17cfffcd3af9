package o;

import com.fentavio.storyly.StoryComponentType;

import common.StoryComponentRef;

/**
 * Base of the story component values: a component reference whose id subclasses report through
 * valueOf.
 */
public abstract class verifyDrawable extends StoryComponentRef {
    protected verifyDrawable(String id, StoryComponentType type) {
        super(id, type);
    }

    public String valueOf() {
        return getId();
    }
}
