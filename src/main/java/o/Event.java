/*
 * Event record that carries a name, a replaceable props map, a destinations list, a priority flag
 * and a label that is only set after construction. Equality uses the label and the name, while the
 * hash uses the label alone, so two events with the same name but different labels are unequal.
 * copy$default builds a new event from an existing one, and a bit mask picks which of the four
 * constructor values to reuse.
 */
package o;

import com.dream.sports.events.filters.EventDestinations;

import java.util.HashMap;
import java.util.List;

public final class Event {
    @getPaddingEnd
    @getPivotY(valueOf = "name")
    private String name;
    @getPaddingEnd
    @getPivotY(valueOf = "props")
    private HashMap<String, Object> props;
    @getPaddingEnd
    @getPivotY(valueOf = "destinationArray")
    private final List<EventDestinations> destinations;
    @getPaddingEnd
    @getPivotY(valueOf = "isPriority")
    private final boolean isPriority;
    /**
     * Not a constructor or copy argument and left out of toString; only setLabel changes it.
     */
    private String label;

    /**
     * A null name or props throws at once; destinations may be null and is stored as passed,
     * through an unchecked cast.
     */
    public Event(String name, HashMap<String, Object> props, List<? extends EventDestinations> destinations, boolean isPriority) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(props, "props");
        this.name = name;
        this.props = props;
        this.destinations = (List<EventDestinations>) destinations;
        this.isPriority = isPriority;
        this.label = "";
    }

    public final String getName() {
        return this.name;
    }

    public final HashMap<String, Object> getProps() {
        return this.props;
    }

    public final void setProps(HashMap<String, Object> props) {
        Intrinsics.checkNotNullParameter(props, "<set-?>");
        this.props = props;
    }

    public final List<EventDestinations> getDestinations() {
        return this.destinations;
    }

    public final boolean isPriority() {
        return this.isPriority;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        try {
            Event event = (Event) obj;
            // The label and the name are both compared by value.
            if (!Intrinsics.areEqual(this.label, event.label) || !Intrinsics.areEqual(this.name, event.name)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal events always share a label; events that differ
        // only in name get the same hash.
        return this.label.hashCode();
    }

    // Each set bit of the mask takes that value from the given event instead of the argument.
    public static Event copy$default(Event event, String name, HashMap props, List destinations, boolean isPriority, int mask) {
        // Example: mask 5 = 1 + 4 reuses the event's name and destinations and takes props and
        // isPriority from the arguments.
        if ((mask & 1) != 0) {
            name = event.name;
        }
        if ((mask & 2) != 0) {
            props = event.props;
        }
        if ((mask & 4) != 0) {
            destinations = event.destinations;
        }
        if ((mask & 8) != 0) {
            isPriority = event.isPriority;
        }
        // The new event's label is the constructor's initial value, not the source event's label.
        return copy(name, props, destinations, isPriority);
    }

    public static Event copy(String name, HashMap<String, Object> props, List<? extends EventDestinations> destinations, boolean isPriority) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(props, "props");
        return new Event(name, props, destinations, isPriority);
    }

    @Override
    public String toString() {
        return "Event(name=" + this.name + ", props=" + this.props + ", destinations=" + this.destinations + ", isPriority=" + this.isPriority + ')';
    }
}
