/*
 * Models a "GroupParticipantRemoveInitiated" event with three required fields (channel URL, admin
 * flag, other user id) and three optional ones (custom type, member count, screen). The
 * constructor passes each required argument with its parameter name to
 * addFragmentOnAttachListener.Instrument before storing anything. toMap, hashCode and equals then
 * use those three fields without null checks. toMap emits the required keys every time and the
 * optional keys only when they are set.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class createRowDimensionPercent implements createRow {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final IsAdmin isAdmin;
    private final directMapping otherUserId;
    private final getBarrierType screen;

    public createRowDimensionPercent(ChannelUrl _channelUrl, ChannelCustomType pool, ChannelMemberCount goal, IsAdmin _isAdmin, directMapping _otherUserId, getBarrierType type) {
        // Only the three required arguments pass through this call; the optional ones are stored
        // unchecked.
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(_isAdmin, "_isAdmin");
        addFragmentOnAttachListener.Instrument(_otherUserId, "_otherUserId");
        this.channelUrl = _channelUrl;
        this.customType = pool;
        this.memberCount = goal;
        this.isAdmin = _isAdmin;
        this.otherUserId = _otherUserId;
        this.screen = type;
    }

    @Override // o.createRow
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupParticipantRemoveInitiated");
        // channelUrl is read without a null check, so an instance holding null here would throw
        // NullPointerException in toMap.
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType pool = this.customType;
        if (pool != null) {
            map.put("channel_custom_type", pool.getValue());
        }
        ChannelMemberCount goal = this.memberCount;
        if (goal != null) {
            map.put("channel_member_count", goal.getValue());
        }
        map.put("isAdmin", this.isAdmin.getValue());
        map.put("otherUserId", this.otherUserId.getValue());
        getBarrierType type = this.screen;
        if (type != null) {
            // screen is read through valueOf() rather than getValue(), unlike the other fields.
            map.put("screen", type.valueOf());
        }
        return map;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createRowDimensionPercent)) {
            return false;
        }
        createRowDimensionPercent percent = (createRowDimensionPercent) obj;
        // Uses the same field order as hashCode; the first mismatch reported by valueOf returns
        // false.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, percent.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.customType, percent.customType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.memberCount, percent.memberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, percent.isAdmin)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, percent.otherUserId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.screen, percent.screen)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int customTypeHash;
        int memberCountHash;
        // Required fields call hashCode directly; only customType, memberCount and screen fall
        // back to 0 when null.
        int channelUrlHash = this.channelUrl.hashCode();
        int screenHash = 0;
        ChannelCustomType pool = this.customType;
        if (pool == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = pool.hashCode();
        }
        ChannelMemberCount goal = this.memberCount;
        if (goal == null) {
            memberCountHash = 0;
        } else {
            memberCountHash = goal.hashCode();
        }
        int isAdminHash = this.isAdmin.hashCode();
        int otherUserIdHash = this.otherUserId.hashCode();
        getBarrierType type = this.screen;
        if (type != null) {
            screenHash = type.hashCode();
        }
        // Folds the six hashes with multiplier 31 in field order. For example, with only the
        // required fields set, with hashes a, b and c, the result is a*31^5 + b*31^2 + c*31,
        // wrapping on int overflow.
        return (((((((((channelUrlHash * 31) + customTypeHash) * 31) + memberCountHash) * 31) + isAdminHash) * 31) + otherUserIdHash) * 31) + screenHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all six fields, printing "null" for any unset optional one.
        return "GroupParticipantRemoveInitiated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _otherUserId=" + this.otherUserId + ", _screen=" + this.screen + ')';
    }
}
