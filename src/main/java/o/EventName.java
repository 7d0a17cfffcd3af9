/*
 * Wraps one name string as a value type. Both equality and hash come from that string alone,
 * compared case-sensitively, so two instances built from the same text behave as one key. The
 * constructor passes the name to NullChecks.checkParameter before storing it.
 */
package o;

/**
 * Names a React event or request; equal names are the same key in the registries.
 */
public final class EventName {
    private final String name;

    public EventName(String name) {
        NullChecks.checkParameter(name, "name");
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so an instanceof check is enough before comparing the strings.
        return this == o || (o instanceof EventName && this.name.equals(((EventName) o).name));
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // For example, new EventName("topChange") prints as EventName(name=topChange).
        return "EventName(name=" + this.name + ')';
    }
}
