/*
 * A holder of global event properties. The no-argument constructor gives no override and two empty
 * maps, and null maps are replaced by empty ones, so the map getters never return null.
 */
package o;

import java.util.HashMap;

/**
 * Properties added to every event (commonProps) and renames of property keys (transformMap, old
 * key to new key). With overrideEventProps an added property replaces the event's own of that key.
 */
public final class GlobalPropsConfig {
    private final boolean overrideEventProps;
    private final HashMap<String, Object> commonProps;
    private final HashMap<String, Object> transformMap;

    public GlobalPropsConfig() {
        this(false, null, null);
    }

    public GlobalPropsConfig(boolean overrideEventProps, HashMap<String, Object> commonProps, HashMap<String, Object> transformMap) {
        this.overrideEventProps = overrideEventProps;
        // The given map is stored by reference, not copied, so later changes made by the caller
        // show through the getter.
        this.commonProps = commonProps == null ? new HashMap<String, Object>() : commonProps;
        this.transformMap = transformMap == null ? new HashMap<String, Object>() : transformMap;
    }

    public boolean isOverrideEventProps() {
        return overrideEventProps;
    }

    /**
     * This returns the live map, so changes made through it affect every reader of this config.
     */
    public HashMap<String, Object> getCommonProps() {
        return commonProps;
    }

    public HashMap<String, Object> getTransformMap() {
        return transformMap;
    }
}
