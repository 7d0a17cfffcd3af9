/*
 * A mutable event record: the name is fixed at construction, and properties are filled in
 * afterwards through the chaining add methods. Several getters are aliases: name, getName,
 * getEventName and getType all return the name, while getProperties, data and getData all return
 * the same map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * A player event: its name (play, pause, progress, ...) and the properties that go with it.
 */
public final class VideoEvent {
    private final String name;
    private final Map<String, Object> properties = new HashMap<>();

    public VideoEvent(String name) {
        NullChecks.checkParameter(name, "name");
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getProperties() {
        // Returns the live HashMap, not a copy, so changes made through it show up in the event.
        return this.properties;
    }

    public String name() {
        return this.name;
    }

    public String getEventName() {
        return this.name;
    }

    public String getType() {
        return this.name;
    }

    public Object param(String key) {
        return this.properties.get(key);
    }

    public Map<String, Object> data() {
        return this.properties;
    }

    public Object getValue(String key) {
        return this.properties.get(key);
    }

    public Map<String, Object> getData() {
        return this.properties;
    }

    public VideoEvent addProperty(String key, Object value) {
        // A repeated key replaces the earlier value; HashMap accepts null keys and values.
        this.properties.put(key, value);
        return this;
    }

    public VideoEvent addProperties(Map<String, ?> values) {
        if (values != null) {
            this.properties.putAll(values);
        }
        return this;
    }

    @Override
    public String toString() {
        return "VideoEvent(name=" + this.name + ", properties=" + this.properties + ')';
    }
}
