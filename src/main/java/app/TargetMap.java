/*
 * Holds a map of named ShareTarget values and runs RoundRectDrawable's all- and any-checks over
 * the list returned by the subclass's entries; check uses the all-check unless overridden.
 */
package app;

import java.util.List;
import java.util.Map;

import o.ShareTarget;

public abstract class TargetMap {
    private final Map<String, ShareTarget<? extends Object>> targets;

    public TargetMap(Map<String, ? extends ShareTarget<? extends Object>> keys) {
        RuntimeHelpers.checkParameterNotNull(keys, "keys");
        // The cast does not copy, so the map is stored as passed and targets returns that same
        // reference.
        this.targets = (Map<String, ShareTarget<? extends Object>>) keys;
    }

    public final Map<String, ShareTarget<? extends Object>> targets() {
        return this.targets;
    }

    public boolean check() {
        return checkAll();
    }

    public final boolean checkAll() {
        return RoundRectDrawable.checkAll((Iterable) entries());
    }

    public final boolean checkAny() {
        return RoundRectDrawable.checkAny((Iterable) entries());
    }

    public abstract List<ShareTarget<? extends Object>> entries();
}
