/*
 * Immutable analytics event for the start of a message report. It requires a channel URL, the
 * other user's id and the sender id, and holds four optional attributes. toMap turns the fields
 * into a map under analytics key names, adding optional ones only when present. equals, hashCode
 * and toString cover all seven fields.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;
import app.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * channelUrl, otherUserId and senderId are required. channelCustomType, channelMemberCount,
 * isAdmin and messageType may be null.
 */
public final class MessageReportInitiatedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final MessageType messageType;
    private final OtherUserId otherUserId;
    private final SenderId senderId;

    public MessageReportInitiatedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, MessageType messageType, OtherUserId otherUserId, SenderId senderId) {
        // Null checks fail fast here so toMap, hashCode and toString can dereference these
        // fields without guards.
        ObjectChecks.requireParameter(channelUrl, "_channelUrl");
        ObjectChecks.requireParameter(otherUserId, "_other_user_id");
        ObjectChecks.requireParameter(senderId, "_senderId");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.messageType = messageType;
        this.otherUserId = otherUserId;
        this.senderId = senderId;
    }

    @Override
    public Map<String, Object> toMap() {
        // eventName, channelUrl, other_user_id and senderId are always put, so the map holds 4
        // entries when every optional is null and 8 when all four are set.
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "MessageReportInitiated");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        MessageType messageType = this.messageType;
        if (messageType != null) {
            hashMap.put("messageType", messageType.getValue());
        }
        // The required ids are put unconditionally after the optional checks. HashMap does not
        // keep insertion order, so this order does not reach consumers of the map.
        hashMap.put("other_user_id", this.otherUserId.getValue());
        hashMap.put("senderId", this.senderId.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReportInitiatedEvent)) {
            return false;
        }
        MessageReportInitiatedEvent messageReportInitiatedEvent = (MessageReportInitiatedEvent) obj;
        // Each field is compared in declaration order, and the first difference short-circuits to
        // false.
        if (!ObjectChecks.areEqual(this.channelUrl, messageReportInitiatedEvent.channelUrl) || !ObjectChecks.areEqual(this.channelCustomType, messageReportInitiatedEvent.channelCustomType) || !ObjectChecks.areEqual(this.channelMemberCount, messageReportInitiatedEvent.channelMemberCount) || !ObjectChecks.areEqual(this.isAdmin, messageReportInitiatedEvent.isAdmin) || !ObjectChecks.areEqual(this.messageType, messageReportInitiatedEvent.messageType) || !ObjectChecks.areEqual(this.otherUserId, messageReportInitiatedEvent.otherUserId) || !ObjectChecks.areEqual(this.senderId, messageReportInitiatedEvent.senderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier in declaration order, with null optionals counting
        // as 0. For example, channelUrl hash 1, otherUserId 2, senderId 3 and all optionals null
        // give 31, 961, 29791, 923521, then 923521*31=28629151, then (28629151+2)*31=887503743,
        // plus 3 = 887503746.
        int afterUrl = this.channelUrl.hashCode() * 31;
        ChannelCustomType channelCustomType = this.channelCustomType;
        int messageTypeHash = 0;
        int afterCustomType = (afterUrl + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int afterMemberCount = (afterCustomType + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31;
        IsAdmin isAdmin = this.isAdmin;
        int afterAdmin = (afterMemberCount + (isAdmin == null ? 0 : isAdmin.hashCode())) * 31;
        MessageType messageType = this.messageType;
        if (messageType != null) {
            messageTypeHash = messageType.hashCode();
        }
        // messageTypeHash is added to the running value before the last two multiply steps that
        // fold in the required ids.
        return ((((afterAdmin + messageTypeHash) * 31) + this.otherUserId.hashCode()) * 31) + this.senderId.hashCode();
    }

    @Override
    public String toString() {
        ChannelUrl channelUrl = this.channelUrl;
        ChannelCustomType channelCustomType = this.channelCustomType;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        IsAdmin isAdmin = this.isAdmin;
        MessageType messageType = this.messageType;
        OtherUserId otherUserId = this.otherUserId;
        SenderId senderId = this.senderId;
        // Labels use the underscored parameter names, which differ from the map keys in
        // toMap.
        return "MessageReportInitiated(_channelUrl=" + channelUrl + ", _channel_custom_type=" + channelCustomType + ", _channel_member_count=" + channelMemberCount + ", _isAdmin=" + isAdmin + ", _messageType=" + messageType + ", _other_user_id=" + otherUserId + ", _senderId=" + senderId + ')';
    }
}
