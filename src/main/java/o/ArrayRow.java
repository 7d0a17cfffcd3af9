package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload for "GroupImageOpened". Only the channel URL is required; the other four fields
 * are optional.
 */
public final class ArrayRow
implements createRow {
    private final Metrics channelUrl;
    private final Pools$SimplePool channelCustomType;
    private final removeGoal channelMemberCount;
    private final leftToLeft isAdmin;
    private final directMapping otherUserId;

    public ArrayRow(Metrics channelUrl, Pools$SimplePool channelCustomType, removeGoal channelMemberCount, leftToLeft isAdmin, directMapping otherUserId) {
        // The channel URL is the only argument checked here, and it is later dereferenced without
        // a null guard.
        addFragmentOnAttachListener.Instrument(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> $values() {
        // A new map is built on every call, so callers may change it freely.
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("eventName", "GroupImageOpened");
        jsonMap.put("channelUrl", this.channelUrl.values());
        Pools$SimplePool channelCustomType = this.channelCustomType;
        // Optional fields that are null are left out of the map entirely, not stored as null
        // values.
        if (channelCustomType != null) {
            jsonMap.put("channel_custom_type", channelCustomType.Instrument());
        }
        removeGoal channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            jsonMap.put("channel_member_count", channelMemberCount.Instrument());
        }
        leftToLeft isAdmin = this.isAdmin;
        if (isAdmin != null) {
            // isAdmin is read through $values(), unlike the other optional fields, which use
            // Instrument().
            jsonMap.put("isAdmin", isAdmin.$values());
        }
        directMapping otherUserId = this.otherUserId;
        if (otherUserId != null) {
            jsonMap.put("otherUserId", otherUserId.Instrument());
        }
        return jsonMap;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ArrayRow)) return false;
        ArrayRow other = (ArrayRow)object;
        // All five fields take part in equality, matching the fields hashed below.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.channelCustomType, other.channelCustomType)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.channelMemberCount, other.channelMemberCount)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) return false;
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int channelUrlHash = this.channelUrl.hashCode();
        Pools$SimplePool channelCustomType = this.channelCustomType;
        // A null optional field contributes 0 to the hash.
        int customTypeHash = channelCustomType == null ? 0 : channelCustomType.hashCode();
        removeGoal channelMemberCount = this.channelMemberCount;
        int memberCountHash = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        leftToLeft isAdmin = this.isAdmin;
        int isAdminHash = isAdmin == null ? 0 : isAdmin.hashCode();
        directMapping otherUserId = this.otherUserId;
        int otherUserIdHash = otherUserId == null ? 0 : otherUserId.hashCode();
        // Standard 31-based combination. For example, hashes 1, 0, 0, 0, 0 give 1*31^4 = 923521.
        return (((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + otherUserIdHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the raw field objects, not the values placed in the map by $values().
        stringBuilder.append("GroupImageOpened(_channelUrl=").append(this.channelUrl).append(", _channel_custom_type=").append(this.channelCustomType).append(", _channel_member_count=").append(this.channelMemberCount).append(", _isAdmin=").append(this.isAdmin).append(", _otherUserId=").append(this.otherUserId).append(')');
        return stringBuilder.toString();
    }
}
