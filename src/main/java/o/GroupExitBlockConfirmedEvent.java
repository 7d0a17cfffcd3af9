/*
 * Holds one tracking event for a confirmed group exit-and-block. It carries the channel URL and
 * the other user's id, plus an optional custom type, member count and admin flag. toMap turns
 * these into a property map under the event name GroupExitBlockConfirmed. equals, hashCode and
 * toString all use the same five fields.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class GroupExitBlockConfirmedEvent implements TrackingEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    /**
     * channelUrl and otherUserId are dereferenced without checks in toMap and hashCode, so both
     * must be non-null; the other three may be null.
     */
    public GroupExitBlockConfirmedEvent(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, IsAdmin _isAdmin, OtherUserId _other_user_id) {
        channelUrl = _channelUrl;
        channelCustomType = _channel_custom_type;
        channelMemberCount = _channel_member_count;
        isAdmin = _isAdmin;
        otherUserId = _other_user_id;
    }

    @Override
    public Map<String, Object> toMap() {
        // A HashMap is used, so key order is not preserved. The optional fields are left out
        // entirely when null rather than stored with null values.
        Map<String, Object> props = new HashMap<>();
        props.put("eventName", "GroupExitBlockConfirmed");
        props.put("channelUrl", channelUrl.getValue());
        ChannelCustomType customType = channelCustomType;
        if (customType != null) {
            props.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = channelMemberCount;
        if (memberCount != null) {
            props.put("channel_member_count", memberCount.getValue());
        }
        IsAdmin admin = isAdmin;
        if (admin != null) {
            props.put("isAdmin", admin.getValue());
        }
        props.put("other_user_id", otherUserId.getValue());
        return props;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GroupExitBlockConfirmedEvent)) {
            return false;
        }
        GroupExitBlockConfirmedEvent other = (GroupExitBlockConfirmedEvent) object;
        // Compares the five fields in constructor order through
        // addFragmentOnAttachListener.valueOf and returns false at the first mismatch.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) {
            return false;
        }
        return addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId);
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold with a null field adding 0. With all three optional
        // fields null it reduces to h(channelUrl) * 923521 + h(otherUserId), and int overflow
        // wraps silently.
        int result = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int hashCode = (result * 31) + (customType == null ? 0 : customType.hashCode());
        ChannelMemberCount memberCount = this.channelMemberCount;
        int hashCode2 = (hashCode * 31) + (memberCount == null ? 0 : memberCount.hashCode());
        IsAdmin admin = this.isAdmin;
        return (((hashCode2 * 31) + (admin != null ? admin.hashCode() : 0)) * 31) + this.otherUserId.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names, not the property keys from
        // toMap.
        return "GroupExitBlockConfirmed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
