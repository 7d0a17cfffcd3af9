/*
 * Its one method receives the component name and its property map.
 */
package o;

import java.util.HashMap;

/**
 * Told when a component has loaded, with its properties.
 */
public interface addVerticalWrapMaxVariable {
    void Instrument(String component, HashMap<String, Object> map);
}
