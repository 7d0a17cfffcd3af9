package o;

import java.util.List;
import java.util.Map;

/**
 * Base of the push templates: holds the template's key map; values gives the entries that a
 * template of its kind needs.
 */
public abstract class setMaxElevation {
    private final Map<String, ? extends ShareTarget<? extends Object>> keys;

    protected setMaxElevation(Map<String, ? extends ShareTarget<? extends Object>> keys) {
        this.keys = keys;
    }

    public final Map<String, ? extends ShareTarget<? extends Object>> valueOf() {
        return this.keys;
    }

    public abstract List<ShareTarget<? extends Object>> values();
}
