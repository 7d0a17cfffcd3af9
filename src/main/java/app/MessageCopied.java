/*
 * Analytics event for a copied message: a required channel URL plus six optional values, namely
 * channel custom type, member count, admin flag, message type, other user id and sender id. toMap
 * builds a property map with an eventName entry and one entry for each field that is set. equals,
 * hashCode and toString walk all seven fields in declaration order, keeping equal events on equal
 * hashes.
 */
package app;

import java.util.HashMap;
import o.ChannelUrl;
import o.OtherUserId;
import o.SenderId;
import java.util.Map;

public final class MessageCopied implements AnalyticsEvent {

    /**
     * Required: toMap and hashCode dereference it without a null check.
     */
    private final ChannelUrl channelUrl;
    /**
     * This and every field below may be null, meaning the value was not supplied.
     */
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final MessageType messageType;
    private final OtherUserId otherUserId;
    private final SenderId senderId;


    public MessageCopied(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount,
                         IsAdmin isAdmin, MessageType messageType, OtherUserId otherUserId, SenderId senderId) {
        super();
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.messageType = messageType;
        this.otherUserId = otherUserId;
        this.senderId = senderId;
    }

    // Optional properties are only added when set.
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "MessageCopied");
        // channelUrl, isAdmin, messageType and senderId use camelCase keys, while the other keys
        // use snake_case. Consumers read these exact strings, so a key must not be renamed
        // casually.
        properties.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        if(customType != null) {
            properties.put("channel_custom_type", customType.getValue());
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        if(memberCount != null) {
            properties.put("channel_member_count", memberCount.getValue());
        }

        IsAdmin admin = this.isAdmin;
        if(admin != null) {
            properties.put("isAdmin", admin.getValue());
        }

        MessageType type = this.messageType;
        if(type != null) {
            properties.put("messageType", type.getValue());
        }

        OtherUserId otherUser = this.otherUserId;
        if(otherUser != null) {
            properties.put("other_user_id", otherUser.getValue());
        }

        SenderId sender = this.senderId;
        if(sender != null) {
            properties.put("senderId", sender.getValue());
        }

        return properties;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MessageCopied)) {
            return false;
        } else {
            MessageCopied event = (MessageCopied)other;
            // Checks the fields in the same order that hashCode combines them, and returns false
            // at the first mismatch.
            if(!Equality.areEqual(this.channelUrl, event.channelUrl)) {
                return false;
            } else if(!Equality.areEqual(this.channelCustomType, event.channelCustomType)) {
                return false;
            } else if(!Equality.areEqual(this.channelMemberCount, event.channelMemberCount)) {
                return false;
            } else if(!Equality.areEqual(this.isAdmin, event.isAdmin)) {
                return false;
            } else if(!Equality.areEqual(this.messageType, event.messageType)) {
                return false;
            } else if(!Equality.areEqual(this.otherUserId, event.otherUserId)) {
                return false;
            } else if(!Equality.areEqual(this.senderId, event.senderId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A polynomial in 31 over all seven fields, with nulls counting as 0 and int overflow
        // wrapping. With every optional null, the result is channelUrlHash × 31⁶ = channelUrlHash
        // × 887503681, wrapped to 32 bits.
        int channelUrlHash = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        // senderIdHash starts at 0 and is only replaced when a sender is set, which has the same
        // effect as the explicit null branches used for the other fields.
        int senderIdHash = 0;
        int customTypeHash;
        if(customType == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = customType.hashCode();
        }

        ChannelMemberCount memberCount = this.channelMemberCount;
        int memberCountHash;
        if(memberCount == null) {
            memberCountHash = 0;
        } else {
            memberCountHash = memberCount.hashCode();
        }

        IsAdmin admin = this.isAdmin;
        int adminHash;
        if(admin == null) {
            adminHash = 0;
        } else {
            adminHash = admin.hashCode();
        }

        MessageType type = this.messageType;
        int typeHash;
        if(type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }

        OtherUserId otherUser = this.otherUserId;
        int otherUserIdHash;
        if(otherUser == null) {
            otherUserIdHash = 0;
        } else {
            otherUserIdHash = otherUser.hashCode();
        }

        SenderId sender = this.senderId;
        if(sender != null) {
            senderIdHash = sender.hashCode();
        }

        // Any field folded in here must also be compared in equals, or equal events could end up
        // with different hashes.
        return (((((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + typeHash) * 31
                + otherUserIdHash) * 31 + senderIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unset fields print as null, because StringBuilder.append renders a null reference that
        // way.
        builder.append("MessageCopied(_channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", _channel_custom_type=");
        builder.append(this.channelCustomType);
        builder.append(", _channel_member_count=");
        builder.append(this.channelMemberCount);
        builder.append(", _isAdmin=");
        builder.append(this.isAdmin);
        builder.append(", _messageType=");
        builder.append(this.messageType);
        builder.append(", _other_user_id=");
        builder.append(this.otherUserId);
        builder.append(", _senderId=");
        builder.append(this.senderId);
        builder.append(')');
        return builder.toString();
    }
}
