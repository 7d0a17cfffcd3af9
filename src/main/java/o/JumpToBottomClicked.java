/*
 * Records a jump-to-bottom click as an immutable analytics event and flattens it into a map of
 * named values. The constructor fixes five fields, and only the channel URL is passed through the
 * null check. toMap always writes the event name and channel URL, and adds each of the other four
 * fields only when it is present. equals, hashCode and toString all cover the same five fields, so
 * events built from equal values compare and hash alike.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class JumpToBottomClicked implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    /**
     * Only the channel URL goes through the null check. The other four arguments may be null; a
     * null one is left out of toMap and counts as 0 in hashCode.
     */
    public JumpToBottomClicked(ChannelUrl _channelUrl, ChannelCustomType channel_custom_type, ChannelMemberCount channel_member_count,
                               IsAdmin _isAdmin, OtherUserId other_user_id) {
        Checks.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channel_custom_type;
        this.channelMemberCount = channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = other_user_id;
    }

    @Override
    public Map<String, Object> toMap() {
        // HashMap keeps no key order, so consumers must look values up by key. An absent optional
        // field produces no key at all, rather than a key mapped to null.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "JumpToBottomClicked");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            map.put("other_user_id", otherUserId.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JumpToBottomClicked)) {
            return false;
        }
        JumpToBottomClicked jumpToBottomClicked = (JumpToBottomClicked) other;
        if (!Checks.areEqual(this.channelUrl, jumpToBottomClicked.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, jumpToBottomClicked.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, jumpToBottomClicked.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, jumpToBottomClicked.isAdmin)) {
            return false;
        }
        if (Checks.areEqual(this.otherUserId, jumpToBottomClicked.otherUserId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        // Folds the fields with the factor 31, counting a null as 0. For example, a channel URL
        // hashing to 1 with all four optional fields null gives ((1*31+0)*31+0)*31 = 29791, then
        // (29791+0)*31 = 923521, plus 0.
        int hashCode = ((((this.channelUrl.hashCode() * 31) + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode())) * 31) + (this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode())) * 31;
        if (this.isAdmin == null) {
            i = 0;
        } else {
            i = this.isAdmin.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        if (this.otherUserId != null) {
            i2 = this.otherUserId.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "JumpToBottomClicked(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
