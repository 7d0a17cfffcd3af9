/*
 * Pairs an id string with a StoryComponentType. Both values go through ParamChecks.checkNotNull on
 * construction, are kept final and are exposed through read-only getters.
 */
package common;

import com.fentavio.storyly.StoryComponentType;

/* Reference to a story component by id and type */
public class StoryComponentRef {
    private final String id;
    private final StoryComponentType type;

    public StoryComponentRef(String id, StoryComponentType type) {
        ParamChecks.checkNotNull(id, "id");
        ParamChecks.checkNotNull(type, "type");
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return this.id;
    }

    public final StoryComponentType getType() {
        return this.type;
    }
}
