/*
 * Wraps a decoded packet's user properties in a read-only list built from a builder.
 */
package app;

import java.util.Collections;
import java.util.List;

/** The user properties of a decoded packet; none when the packet carried none. */
public final class UserProperties {
    public final List<UserProperty> list;

    private UserProperties(List<UserProperty> list) {
        this.list = list;
    }

    public static UserProperties of(ItemList.Builder<UserProperty> builder) {
        // A null builder gives the shared empty list; otherwise the list is a read-only view of
        // builder.items, not a copy.
        return new UserProperties(builder == null ? Collections.<UserProperty>emptyList()
                : Collections.unmodifiableList(builder.items));
    }
}
