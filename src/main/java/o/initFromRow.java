/*
 * Describes one "MessageDoubleTapped" event as a value object implementing createRow. The channel
 * URL and message id are required. The custom type, member count, admin flag, message type and
 * sender id may each be null. toMap turns the event into a map of named attributes and leaves out
 * each absent optional field. hashCode, equals and toString cover all seven fields.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;
import app.MessageType;

import java.util.HashMap;
import java.util.Map;

public final class initFromRow implements createRow {
    private final IsAdmin _isAdmin;
    private final ChannelUrl _channelUrl;
    private final fixed _messageId;
    private final ChannelMemberCount _channelMemberCount;
    private final MessageType _messageType;
    private final markWidgets _senderId;
    private final ChannelCustomType _channelCustomType;

    /**
     * The caller passes fields in the same order that toString and toMap emit them.
     */
    public initFromRow(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, fixed messageId, MessageType messageType, markWidgets senderId) {
        // Only these two are checked. hashCode and toMap call methods on them with no null test,
        // unlike the other five.
        addFragmentOnAttachListener.Instrument(channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(messageId, "_messageId");
        this._channelUrl = channelUrl;
        this._channelCustomType = channelCustomType;
        this._channelMemberCount = channelMemberCount;
        this._isAdmin = isAdmin;
        this._messageId = messageId;
        this._messageType = messageType;
        this._senderId = senderId;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        // The two required fields are hashed directly. The five optional ones contribute 0 when
        // null and are combined with multiplier 31 in constructor order.
        int hashCode = this._channelUrl.hashCode() * 31;
        ChannelCustomType channelCustomType = this._channelCustomType;
        int i5 = 0;
        if (channelCustomType == null) {
            i = 0;
        } else {
            i = channelCustomType.hashCode();
        }
        int i6 = (hashCode + i) * 31;
        ChannelMemberCount channelMemberCount = this._channelMemberCount;
        if (channelMemberCount == null) {
            i2 = 0;
        } else {
            i2 = channelMemberCount.hashCode();
        }
        int i7 = (i6 + i2) * 31;
        IsAdmin isAdmin = this._isAdmin;
        if (isAdmin == null) {
            i3 = 0;
        } else {
            i3 = isAdmin.hashCode();
        }
        // messageId is folded in fifth, between the admin flag and the message type, matching its
        // constructor position.
        int i8 = ((i7 + i3) * 31 + this._messageId.hashCode()) * 31;
        MessageType messageType = this._messageType;
        if (messageType == null) {
            i4 = 0;
        } else {
            i4 = messageType.hashCode();
        }
        int i9 = (i8 + i4) * 31;
        markWidgets senderId = this._senderId;
        if (senderId != null) {
            i5 = senderId.hashCode();
        }
        return i9 + i5;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels for the custom type and member count are snake_case, unlike the field names.
        // This matches the keys toMap uses.
        sb.append("MessageDoubleTapped(_channelUrl=");
        sb.append(this._channelUrl);
        sb.append(", _channel_custom_type=");
        sb.append(this._channelCustomType);
        sb.append(", _channel_member_count=");
        sb.append(this._channelMemberCount);
        sb.append(", _isAdmin=");
        sb.append(this._isAdmin);
        sb.append(", _messageId=");
        sb.append(this._messageId);
        sb.append(", _messageType=");
        sb.append(this._messageType);
        sb.append(", _senderId=");
        sb.append(this._senderId);
        sb.append(')');
        return sb.toString();
    }

    @Override // o.createRow
    public final Map<String, Object> toMap() {
        // A new HashMap is built on every call. Example: with all five optional fields null, the
        // map has exactly three keys: eventName, channelUrl and messageId.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "MessageDoubleTapped");
        map.put("channelUrl", this._channelUrl.getValue());
        ChannelCustomType channelCustomType = this._channelCustomType;
        if (channelCustomType != null) {
            // Optional fields are added only when present, so a missing value means a missing key,
            // not a key mapped to null.
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this._channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdmin isAdmin = this._isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        // The message id is read with values() rather than getValue(), unlike every other field
        // here.
        map.put("messageId", this._messageId.values());
        MessageType messageType = this._messageType;
        if (messageType != null) {
            map.put("messageType", messageType.getValue());
        }
        markWidgets senderId = this._senderId;
        if (senderId != null) {
            map.put("senderId", senderId.getValue());
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof initFromRow)) {
            return false;
        }
        initFromRow other = (initFromRow) obj;
        // Compares the same seven fields that hashCode uses, in the same order, and returns false
        // at the first mismatch.
        if (!addFragmentOnAttachListener.valueOf(this._channelUrl, other._channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this._channelCustomType, other._channelCustomType)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this._channelMemberCount, other._channelMemberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this._isAdmin, other._isAdmin)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this._messageId, other._messageId)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this._messageType, other._messageType)) {
            return false;
        }
        if (addFragmentOnAttachListener.valueOf(this._senderId, other._senderId)) {
            return true;
        }
        return false;
    }
}
