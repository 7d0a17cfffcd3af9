/*
 * Immutable analytics event for a completed message report. It requires a report category, the
 * channel URL and the sender id, and carries four optional attributes including the chosen
 * selection. toMap emits the fields under analytics keys with the event name, skipping null
 * optionals. equals, hashCode and toString compare, hash and print all seven fields.
 */
package o;

import app.ChannelCustomType;
import app.IsAdmin;
import app.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * This event has no member count or other-user id. reportCategory comes first in every method's
 * field order.
 */
public final class MessageReportedEvent implements AnalyticsEvent {
    private final ReportCategory reportCategory;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final IsAdmin isAdmin;
    private final MessageType messageType;
    private final Selection selection;
    private final SenderId senderId;

    public MessageReportedEvent(ReportCategory reportCategory, ChannelUrl channelUrl, ChannelCustomType channelCustomType, IsAdmin isAdmin, MessageType messageType, Selection selection, SenderId senderId) {
        // These three are dereferenced without guards in toMap and hashCode.
        ObjectChecks.requireParameter(reportCategory, "_reportCategory");
        ObjectChecks.requireParameter(channelUrl, "_channelUrl");
        ObjectChecks.requireParameter(senderId, "_senderId");
        this.reportCategory = reportCategory;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.isAdmin = isAdmin;
        this.messageType = messageType;
        this.selection = selection;
        this.senderId = senderId;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "MessageReported");
        // This key is capitalised, unlike the others, and changing it changes the emitted key. The
        // map always holds eventName, ReportCategory, channelUrl and senderId, giving 4 to 8
        // entries.
        hashMap.put("ReportCategory", this.reportCategory.getValue());
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        MessageType messageType = this.messageType;
        if (messageType != null) {
            hashMap.put("messageType", messageType.getValue());
        }
        Selection selection = this.selection;
        if (selection != null) {
            hashMap.put("selection", selection.getValue());
        }
        hashMap.put("senderId", this.senderId.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReportedEvent)) {
            return false;
        }
        MessageReportedEvent messageReportedEvent = (MessageReportedEvent) obj;
        // Fields are compared in declaration order, starting with reportCategory, and the first
        // mismatch returns false.
        if (!ObjectChecks.areEqual(this.reportCategory, messageReportedEvent.reportCategory) || !ObjectChecks.areEqual(this.channelUrl, messageReportedEvent.channelUrl) || !ObjectChecks.areEqual(this.channelCustomType, messageReportedEvent.channelCustomType) || !ObjectChecks.areEqual(this.isAdmin, messageReportedEvent.isAdmin) || !ObjectChecks.areEqual(this.messageType, messageReportedEvent.messageType) || !ObjectChecks.areEqual(this.selection, messageReportedEvent.selection) || !ObjectChecks.areEqual(this.senderId, messageReportedEvent.senderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two required leading fields are folded in at once. For example, reportCategory hash
        // 1, channelUrl hash 2, senderId hash 3 and all optionals null give (31+2)*31=1023, then
        // 31713, 983103, 30476193. The result is 30476193*31+3 = 944761986.
        int afterUrl = ((this.reportCategory.hashCode() * 31) + this.channelUrl.hashCode()) * 31;
        ChannelCustomType channelCustomType = this.channelCustomType;
        int selectionHash = 0;
        int afterCustomType = (afterUrl + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31;
        IsAdmin isAdmin = this.isAdmin;
        int afterAdmin = (afterCustomType + (isAdmin == null ? 0 : isAdmin.hashCode())) * 31;
        MessageType messageType = this.messageType;
        int afterMessageType = (afterAdmin + (messageType == null ? 0 : messageType.hashCode())) * 31;
        Selection selection = this.selection;
        if (selection != null) {
            selectionHash = selection.hashCode();
        }
        // selectionHash is 0 when selection is null. senderId is added last, with no multiply
        // after it.
        return ((afterMessageType + selectionHash) * 31) + this.senderId.hashCode();
    }

    @Override
    public String toString() {
        ReportCategory reportCategory = this.reportCategory;
        ChannelUrl channelUrl = this.channelUrl;
        ChannelCustomType channelCustomType = this.channelCustomType;
        IsAdmin isAdmin = this.isAdmin;
        MessageType messageType = this.messageType;
        Selection selection = this.selection;
        SenderId senderId = this.senderId;
        // Prints the wrapper objects via their own toString, using underscore-prefixed labels that
        // differ from the toMap keys.
        return "MessageReported(_reportCategory=" + reportCategory + ", _channelUrl=" + channelUrl + ", _channel_custom_type=" + channelCustomType + ", _isAdmin=" + isAdmin + ", _messageType=" + messageType + ", _selection=" + selection + ", _senderId=" + senderId + ')';
    }
}
