package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns Java maps into React's native maps.
 */
public final class MapConverter {
    private MapConverter() {
    }

    public static WritableNativeMap toWritableMap(HashMap<String, Serializable> map) {
        return Arguments.makeNativeMap(new HashMap<String, Object>(map));
    }
}
