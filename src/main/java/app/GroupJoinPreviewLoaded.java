/*
 * Analytics event holding one channel URL. toMap turns it into a property map tagged with the
 * event name, and equality and hashing both rest on that single URL, so equal events hash alike.
 */
package app;

import java.util.HashMap;
import o.ChannelUrl;
import java.util.Map;

/**
 * Event carrying only a channel URL, which must not be null because toMap and hashCode
 * dereference it.
 */
public final class GroupJoinPreviewLoaded implements AnalyticsEvent {

    private final ChannelUrl channelUrl;


    public GroupJoinPreviewLoaded(ChannelUrl channelUrl) {
        super();
        this.channelUrl = channelUrl;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> properties = new HashMap<>();
        // The eventName entry is always present and tells the map's consumer which event this is.
        properties.put("eventName", "GroupJoinPreviewLoaded");
        properties.put("channelUrl", this.channelUrl.getValue());
        return properties;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof GroupJoinPreviewLoaded)) {
            return false;
        } else {
            GroupJoinPreviewLoaded event = (GroupJoinPreviewLoaded)other;
            return Equality.areEqual(this.channelUrl, event.channelUrl);
        }
    }

    @Override
    public int hashCode() {
        // There is no null guard here, unlike equals, which compares through Equality.areEqual.
        return this.channelUrl.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appends the URL object itself rather than its getValue, under an underscore-prefixed
        // label.
        builder.append("GroupJoinPreviewLoaded(_channelUrl=");
        builder.append(this.channelUrl);
        builder.append(')');
        return builder.toString();
    }
}
