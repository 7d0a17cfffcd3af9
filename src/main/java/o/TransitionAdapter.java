/*
 * Holds one chat reaction selection as six wrapped values and turns it into a string-keyed map
 * through toMap, under the event name ChatReactionSelected. Channel URL, message id and reaction
 * id are checked for null at construction and later used directly. Admin flag, message type and
 * sender id may be null: toMap then leaves them out and hashCode counts them as 0. equals,
 * hashCode and toString cover all six fields.
 */
package o;

import app.IsAdmin;
import app.MessageType;

import java.util.HashMap;
import java.util.Map;

public final class TransitionAdapter implements TrackingEvent {
    private final ChannelUrl channelUrl;
    private final IsAdmin isAdmin;
    private final MessageId messageId;
    private final MessageType messageType;
    private final ReactionId reactionId;
    private final SenderId senderId;

    public TransitionAdapter(ChannelUrl _channelUrl, IsAdmin _isAdmin, MessageId _messageId, MessageType _messageType, ReactionId _reactionId, SenderId _senderId) {
        // Only these three are checked because toMap and hashCode call methods on them without a
        // null test, while the other three are tested for null wherever they are used.
        Checks.checkNotNullParameter(_channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(_messageId, "_messageId");
        Checks.checkNotNullParameter(_reactionId, "_reactionId");
        this.channelUrl = _channelUrl;
        this.isAdmin = _isAdmin;
        this.messageId = _messageId;
        this.messageType = _messageType;
        this.reactionId = _reactionId;
        this.senderId = _senderId;
    }

    @Override
    public Map<String, Object> toMap() {
        // The keys are added in field order after eventName, but HashMap keeps no insertion order,
        // so readers of the map should not rely on key order.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "ChatReactionSelected");
        map.put("channelUrl", this.channelUrl.getValue());
        IsAdmin adminFlag = this.isAdmin;
        // A null admin flag drops the isAdmin key instead of storing a null value, and messageType
        // and senderId below follow the same rule.
        if (adminFlag != null) {
            map.put("isAdmin", adminFlag.getValue());
        }
        map.put("messageId", this.messageId.getValue());
        MessageType wrap = this.messageType;
        if (wrap != null) {
            map.put("messageType", wrap.getValue());
        }
        map.put("reactionId", this.reactionId.getValue());
        SenderId sender = this.senderId;
        if (sender != null) {
            map.put("senderId", sender.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so other is non-null from here on.
        if (!(other instanceof TransitionAdapter)) {
            return false;
        }
        TransitionAdapter transitionAdapter = (TransitionAdapter) other;
        if (!Checks.areEqual(this.channelUrl, transitionAdapter.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, transitionAdapter.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.messageId, transitionAdapter.messageId)) {
            return false;
        }
        if (!Checks.areEqual(this.messageType, transitionAdapter.messageType)) {
            return false;
        }
        if (!Checks.areEqual(this.reactionId, transitionAdapter.reactionId)) {
            return false;
        }
        return Checks.areEqual(this.senderId, transitionAdapter.senderId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        IsAdmin adminFlag = this.isAdmin;
        int hashCode2 = adminFlag == null ? 0 : adminFlag.hashCode();
        int hashCode3 = this.messageId.hashCode();
        MessageType wrap = this.messageType;
        int hashCode4 = wrap == null ? 0 : wrap.hashCode();
        int hashCode5 = this.reactionId.hashCode();
        SenderId sender = this.senderId;
        // Folds the field hashes in field order with multiplier 31, and int overflow wraps
        // silently. For field hashes 1, 0, 2, 0, 3 and 0, the steps run 31, 961, 963, 29853,
        // 925443, 925446 and end at 28688826.
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (sender != null ? sender.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels the text with the event name and the constructor parameter names rather than the
        // class and field names.
        return "ChatReactionSelected(_channelUrl=" + this.channelUrl + ", _isAdmin=" + this.isAdmin + ", _messageId=" + this.messageId + ", _messageType=" + this.messageType + ", _reactionId=" + this.reactionId + ", _senderId=" + this.senderId + ')';
    }
}
