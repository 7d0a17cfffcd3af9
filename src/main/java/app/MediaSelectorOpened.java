/*
 * Analytics event for opening a media selector in a channel: a required channel URL plus four
 * optional values, namely custom type, member count, admin flag and other user id. toMap flattens
 * the values that are set into a property map under fixed keys. equals, hashCode and toString
 * cover all five fields in the same order, so two events compare equal exactly when every field
 * matches.
 */
package app;

import java.util.HashMap;
import o.ChannelUrl;
import o.OtherUserId;
import java.util.Map;

public final class MediaSelectorOpened implements AnalyticsEvent {

    /**
     * Required: toMap and hashCode call methods on it without a null check.
     */
    private final ChannelUrl channelUrl;
    /**
     * Each of the four fields from here on may be null, which means unset.
     */
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;


    public MediaSelectorOpened(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount,
                               IsAdmin isAdmin, OtherUserId otherUserId) {
        super();
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    // Optional properties are only added when set.
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "MediaSelectorOpened");
        // Key spellings mix camelCase and snake_case. Consumers of the map see these exact
        // strings, so renaming a key changes the reported property.
        properties.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        if(customType != null) {
            properties.put("channel_custom_type", customType.getValue());
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        if(memberCount != null) {
            properties.put("channel_member_count", memberCount.getValue());
        }

        IsAdmin admin = this.isAdmin;
        if(admin != null) {
            properties.put("isAdmin", admin.getValue());
        }

        OtherUserId otherUser = this.otherUserId;
        if(otherUser != null) {
            properties.put("other_user_id", otherUser.getValue());
        }

        return properties;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MediaSelectorOpened)) {
            return false;
        } else {
            MediaSelectorOpened event = (MediaSelectorOpened)other;
            // Compares the same five fields that hashCode combines, in the same order, and returns
            // false at the first mismatch.
            if(!Equality.areEqual(this.channelUrl, event.channelUrl)) {
                return false;
            } else if(!Equality.areEqual(this.channelCustomType, event.channelCustomType)) {
                return false;
            } else if(!Equality.areEqual(this.channelMemberCount, event.channelMemberCount)) {
                return false;
            } else if(!Equality.areEqual(this.isAdmin, event.isAdmin)) {
                return false;
            } else if(!Equality.areEqual(this.otherUserId, event.otherUserId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null optional contributes 0, and the fields are combined as a polynomial in 31 with
        // silent int overflow. With every optional null, the result is channelUrlHash × 31⁴ =
        // channelUrlHash × 923521, wrapped to 32 bits.
        int channelUrlHash = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int otherUserIdHash = 0;
        int customTypeHash;
        if(customType == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = customType.hashCode();
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        int memberCountHash;
        if(memberCount == null) {
            memberCountHash = 0;
        } else {
            memberCountHash = memberCount.hashCode();
        }

        IsAdmin admin = this.isAdmin;
        int adminHash;
        if(admin == null) {
            adminHash = 0;
        } else {
            adminHash = admin.hashCode();
        }

        OtherUserId otherUser = this.otherUserId;
        if(otherUser != null) {
            otherUserIdHash = otherUser.hashCode();
        }

        return (((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + otherUserIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unset fields print as null, since StringBuilder.append renders a null reference that
        // way.
        builder.append("MediaSelectorOpened(_channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", _channel_custom_type=");
        builder.append(this.channelCustomType);
        builder.append(", _channel_member_count=");
        builder.append(this.channelMemberCount);
        builder.append(", _isAdmin=");
        builder.append(this.isAdmin);
        builder.append(", _other_user_id=");
        builder.append(this.otherUserId);
        builder.append(')');
        return builder.toString();
    }
}
