/*
 * Report that pairs a name with a list of dropped log events and is created through its Builder.
 * The builder starts with an empty name and an empty list, so build with no setters gives an empty
 * report.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventsReport
{
    private final String        name;
    private final List<LogEventDropped> events;

    static
    {
        // Builds and discards an empty report when the class loads
        new Builder().build();
    }

    DroppedEventsReport(
            String                name,
            List<LogEventDropped>   events)
    {
        this.name = name;
        this.events = events;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public String getName()
    {
        return name;
    }

    public List<LogEventDropped> getEvents()
    {
        return events;
    }

    public static final class Builder
    {
        private String      name = "";
        private List<LogEventDropped>    events = new ArrayList<>();

        Builder() {}

        public DroppedEventsReport build()
        {
            // Wraps the current list in an unmodifiable view rather than copying it. Later changes
            // made through the list passed to setEvents still show in the built report.
            return new DroppedEventsReport(name, Collections.unmodifiableList(events));
        }

        public Builder setName(String value)
        {
            name = value;
            return this;
        }

        public Builder setEvents(List<LogEventDropped>    list)
        {
            // Stores the given list itself; a null list is accepted here, but build then throws
            // NullPointerException when wrapping it.
            events = list;
            return this;
        }
    }
}
