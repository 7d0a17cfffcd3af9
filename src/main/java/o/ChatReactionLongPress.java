/*
 * Analytics event for a long press on a chat reaction, carrying optional channel, message and
 * sender identifiers. toMap turns the event into a map keyed by field name and writes each
 * identifier's getValue() only when that identifier is set. equals, hashCode and toString treat
 * the three fields as the event's value.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionLongPress implements AnalyticsEvent {
	private final ChannelUrl channelUrl;
	private final MessageId messageId;
	private final SenderId senderId;

	public ChatReactionLongPress (ChannelUrl channelUrl, MessageId messageId, SenderId senderId) {
		this.channelUrl = channelUrl;
		this.messageId = messageId;
		this.senderId = senderId;
	}

	// Each set bit of defaultsMask replaces the matching argument with null.
	public ChatReactionLongPress (ChannelUrl channelUrl, MessageId messageId, SenderId senderId, int defaultsMask) {
		// For example, defaultsMask 5 (1 + 4) keeps only messageId; bits above 4 are ignored.
		this((defaultsMask & 1) != 0 ? null : channelUrl, (defaultsMask & 2) != 0 ? null : messageId, (defaultsMask & 4) != 0 ? null : senderId);
	}

	@Override
	public Map<String,Object> toMap() {
		// eventName is written every time, while absent identifiers are left out instead of being
		// mapped to null.
		Map<String,Object> map = new HashMap<String,Object>() ;
		map.put("eventName", "ChatReactionLongPress");
		if (this.channelUrl != null) map.put("channelUrl", this.channelUrl.getValue());
		if (this.messageId != null) map.put("messageId", this.messageId.getValue());
		if (this.senderId != null) map.put("senderId", this.senderId.getValue());

		return map;
	}

	public ChatReactionLongPress() {
		// Mask 7 nulls all three fields, so the event's map holds only eventName.
		this(null, null, null, 7);
	}


	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ChatReactionLongPress)) return false;
		ChatReactionLongPress other = (ChatReactionLongPress) obj;
		if (!RuntimeChecks.areEqual(channelUrl, other.channelUrl)) return false;
		if (!RuntimeChecks.areEqual(messageId, other.messageId)) return false;
		if (!RuntimeChecks.areEqual(senderId, other.senderId)) return false;
		return true;
	}

	public int hashCode() {
		// A null field counts as 0, so an event with no identifiers hashes to 0.
		int result = channelUrl == null ? 0 : channelUrl.hashCode();
		result = 31 * result + (messageId == null ? 0 : messageId.hashCode());
		result = 31 * result + (senderId == null ? 0 : senderId.hashCode());
		return result;
	}

	public String toString() {
		return "ChatReactionLongPress(_channelUrl=" + channelUrl + ", _messageId=" + messageId + ", _senderId=" + senderId + ")";
	}

}
