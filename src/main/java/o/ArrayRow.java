/*
 * Carries the fields of a group-image-opened event and flattens them into a map keyed by analytics
 * property names. Only channelUrl is required, and the other four fields may be null. toMap omits
 * the key for a null field, equals compares fields through addFragmentOnAttachListener.valueOf,
 * and hashCode hashes a null field as 0.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ArrayRow
implements createRow {
    /**
     * Required field: the constructor passes it to addFragmentOnAttachListener.Instrument, and
     * toMap and hashCode dereference it without a null test.
     */
    private final Metrics channelUrl;
    private final app.ChannelCustomType channelCustomType;
    private final app.ChannelMemberCount channelMemberCount;
    private final app.IsAdmin isAdmin;
    private final directMapping otherUserId;

    public ArrayRow(Metrics channelUrl, app.ChannelCustomType channelCustomType, app.ChannelMemberCount channelMemberCount, app.IsAdmin isAdmin, directMapping otherUserId) {
        addFragmentOnAttachListener.Instrument(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    /**
     * Returns between two and six entries: eventName and channelUrl always, plus each optional
     * field only when it is non-null. The custom type and member count use snake_case keys.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("eventName", "GroupImageOpened");
        jsonMap.put("channelUrl", this.channelUrl.values());
        app.ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            jsonMap.put("channel_custom_type", channelCustomType.getValue());
        }
        app.ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            jsonMap.put("channel_member_count", channelMemberCount.getValue());
        }
        app.IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            jsonMap.put("isAdmin", isAdmin.getValue());
        }
        directMapping otherUserId = this.otherUserId;
        if (otherUserId != null) {
            jsonMap.put("otherUserId", otherUserId.getValue());
        }
        return jsonMap;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that
     * addFragmentOnAttachListener.valueOf reports as different.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ArrayRow)) return false;
        ArrayRow other = (ArrayRow)object;
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.channelCustomType, other.channelCustomType)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.channelMemberCount, other.channelMemberCount)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId)) return false;
        return true;
    }

    /**
     * Absent optional fields hash as 0, so a null field contributes nothing to the fold below.
     */
    @Override
    public int hashCode() {
        int channelUrlHash = this.channelUrl.hashCode();
        app.ChannelCustomType channelCustomType = this.channelCustomType;
        int customTypeHash = channelCustomType == null ? 0 : channelCustomType.hashCode();
        app.ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int memberCountHash = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        app.IsAdmin isAdmin = this.isAdmin;
        int isAdminHash = isAdmin == null ? 0 : isAdmin.hashCode();
        directMapping otherUserId = this.otherUserId;
        int otherUserIdHash = otherUserId == null ? 0 : otherUserId.hashCode();
        // A 31-based fold over the five fields; if channelUrl hashes to 1 and the other four are
        // null, the result is 31^4 = 923521.
        return (((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + otherUserIdHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the raw field objects, not the values placed in the map by toMap().
        stringBuilder.append("GroupImageOpened(_channelUrl=").append(this.channelUrl).append(", _channel_custom_type=").append(this.channelCustomType).append(", _channel_member_count=").append(this.channelMemberCount).append(", _isAdmin=").append(this.isAdmin).append(", _otherUserId=").append(this.otherUserId).append(')');
        return stringBuilder.toString();
    }
}
