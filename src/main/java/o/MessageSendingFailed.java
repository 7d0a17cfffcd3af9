/*
 * Describes a failed message send as a tracked event, holding a required channel URL and error
 * code plus five optional properties, and turns them into a string-keyed map. toMap, equals,
 * hashCode and toString all read the same seven fields, which are set once in the constructor and
 * never reassigned.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

public final class MessageSendingFailed implements TrackedEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    public MessageSendingFailed(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId) {
        // Only these two are checked because toMap and hashCode dereference them without a
        // null guard.
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(errorCode, "_errorCode");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    // Optional properties are only added when present.
    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so a caller that edits the result does not affect
        // this event or later calls.
        Map<String, Object> map = new HashMap<>();
        // The eventName, channelUrl and errorCode keys are always present, and each of the other
        // five appears only for a non-null field, so a map holds between three and eight entries.
        map.put("eventName", "MessageSendingFailed");
        map.put("channelUrl", this.channelUrl.getValue());
        if (this.channelCustomType != null) {
            // Key styles are mixed (channel_custom_type beside errorCode), so renaming any key
            // changes what the map exposes.
            map.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            map.put("channel_member_count", this.channelMemberCount.getValue());
        }
        map.put("errorCode", this.errorCode.getValue());
        if (this.errorMessage != null) {
            map.put("errorMessage", this.errorMessage.getValue());
        }
        if (this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSendingFailed)) {
            return false;
        }
        MessageSendingFailed other = (MessageSendingFailed) obj;
        // All seven fields take part, the same set that hashCode combines, so events that compare
        // equal also hash alike.
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        return Checks.areEqual(this.otherUserId, other.otherUserId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        // i holds the otherUserId hash and stays 0 when that field is null, the same rule the
        // ternaries apply to the other optional fields.
        int i = 0;
        int hashCode2 = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        int hashCode3 = this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode();
        int hashCode4 = this.errorCode.hashCode();
        int hashCode5 = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        int hashCode6 = this.isAdmin == null ? 0 : this.isAdmin.hashCode();
        if (this.otherUserId != null) {
            i = this.otherUserId.hashCode();
        }
        // The seven hashes fold in declaration order as ((h1*31+h2)*31+h3)... with int overflow
        // wrapping silently; for example, if channelUrl hashes to 1 and every other hash is 0, the
        // result is 31^6 = 887503681.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i;
    }

    @Override
    public String toString() {
        // The labels here carry leading underscores and differ from the toMap keys, so this text
        // does not line up with the map.
        return "MessageSendingFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
