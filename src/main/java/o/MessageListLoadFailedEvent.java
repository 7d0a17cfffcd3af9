/*
 * Immutable analytics event raised when a message list fails to load. It requires a channel URL
 * and an error code and may carry five optional attributes. toMap flattens the fields into a
 * string-keyed map tagged with the event name. equals, hashCode and toString give the event value
 * semantics over all seven fields.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields are final and assigned only in the constructor. channelUrl and errorCode must be present,
 * and the other five may be null.
 */
public final class MessageListLoadFailedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    public MessageListLoadFailedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId) {
        // Only these two are checked, because toMap and hashCode later call getValue and hashCode
        // on them without guards.
        ObjectChecks.requireParameter(channelUrl, "_channelUrl");
        ObjectChecks.requireParameter(errorCode, "_errorCode");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        // Keys mix camelCase and snake_case. Each optional field is put only when non-null, so the
        // map has 3 entries (eventName, channelUrl, errorCode) when every optional is null and 8
        // when all are set.
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "MessageListLoadFailed");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        hashMap.put("errorCode", this.errorCode.getValue());
        ErrorMessage errorMessage = this.errorMessage;
        if (errorMessage != null) {
            hashMap.put("errorMessage", errorMessage.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            hashMap.put("other_user_id", otherUserId.getValue());
        }
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListLoadFailedEvent)) {
            return false;
        }
        MessageListLoadFailedEvent messageListLoadFailedEvent = (MessageListLoadFailedEvent) obj;
        // Fields are compared in declaration order, and the first mismatch short-circuits to
        // false. Two separate instances with matching fields are equal.
        if (!ObjectChecks.areEqual(this.channelUrl, messageListLoadFailedEvent.channelUrl) || !ObjectChecks.areEqual(this.channelCustomType, messageListLoadFailedEvent.channelCustomType) || !ObjectChecks.areEqual(this.channelMemberCount, messageListLoadFailedEvent.channelMemberCount) || !ObjectChecks.areEqual(this.errorCode, messageListLoadFailedEvent.errorCode) || !ObjectChecks.areEqual(this.errorMessage, messageListLoadFailedEvent.errorMessage) || !ObjectChecks.areEqual(this.isAdmin, messageListLoadFailedEvent.isAdmin) || !ObjectChecks.areEqual(this.otherUserId, messageListLoadFailedEvent.otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, with null optionals
        // contributing 0 and int overflow wrapping. For example, channelUrl hash 1, errorCode hash
        // 2 and all optionals null give 31, then 961, then (961*31+2)*31=923583, then *31 twice to
        // 887563263, plus 0.
        int afterUrl = this.channelUrl.hashCode() * 31;
        ChannelCustomType channelCustomType = this.channelCustomType;
        // Stays 0 unless otherUserId is set. It is the final term and is added without a further
        // multiply.
        int otherUserIdHash = 0;
        int afterCustomType = (afterUrl + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int afterErrorCode = (((afterCustomType + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31) + this.errorCode.hashCode()) * 31;
        ErrorMessage errorMessage = this.errorMessage;
        int afterErrorMessage = (afterErrorCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        IsAdmin isAdmin = this.isAdmin;
        int afterAdmin = (afterErrorMessage + (isAdmin == null ? 0 : isAdmin.hashCode())) * 31;
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            otherUserIdHash = otherUserId.hashCode();
        }
        return afterAdmin + otherUserIdHash;
    }

    @Override
    public String toString() {
        ChannelUrl channelUrl = this.channelUrl;
        ChannelCustomType channelCustomType = this.channelCustomType;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        ErrorCode errorCode = this.errorCode;
        ErrorMessage errorMessage = this.errorMessage;
        IsAdmin isAdmin = this.isAdmin;
        OtherUserId otherUserId = this.otherUserId;
        // Prints each wrapper through its own toString rather than getValue. The labels carry a
        // leading underscore, for example _errorCode here versus errorCode in the map.
        return "MessageListLoadFailed(_channelUrl=" + channelUrl + ", _channel_custom_type=" + channelCustomType + ", _channel_member_count=" + channelMemberCount + ", _errorCode=" + errorCode + ", _errorMessage=" + errorMessage + ", _isAdmin=" + isAdmin + ", _other_user_id=" + otherUserId + ')';
    }
}
