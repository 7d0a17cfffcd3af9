/*
 * Analytics event holding a required channel URL and error code plus five optional properties,
 * each a typed wrapper. toMap flattens them into a fresh map under eventName "GroupOpenFailed" and
 * skips null optionals. equals, hashCode and toString all cover the same seven fields, so two
 * events built from equal values compare equal and hash alike.
 */
package app;

import java.util.HashMap;
import java.util.Map;

import o.ChannelUrl;
import o.ErrorCode;
import o.ErrorMessage;
import o.OtherUserId;

public final class GroupOpenFailed implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelType;
    private final ChannelMemberCount memberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;
    /**
     * Only _channelUrl and _errorCode are checked for null, since toMap and hashCode call methods
     * on them directly; the other five may be null.
     */
    public GroupOpenFailed(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, ErrorCode _errorCode, ErrorMessage _errorMessage, IsAdmin _isAdmin, OtherUserId _other_user_id) {
        KotlinChecks.checkNotNullParameter(_channelUrl, "_channelUrl");
        KotlinChecks.checkNotNullParameter(_errorCode, "_errorCode");
        this.channelUrl = _channelUrl;
        this.channelType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.errorCode = _errorCode;
        this.errorMessage = _errorMessage;
        this.isAdmin = _isAdmin;
        this.otherUserId = _other_user_id;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so callers can change the result without touching
        // the event.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupOpenFailed");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelType = this.channelType;
        // A null optional leaves its key out entirely rather than mapping it to null, so consumers
        // must test for the key's presence.
        if (channelType != null) {
            map.put("channel_custom_type", channelType.getValue());
        }
        ChannelMemberCount memberCount = this.memberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        map.put("errorCode", this.errorCode.getValue());
        ErrorMessage errorMessage = this.errorMessage;
        if (errorMessage != null) {
            map.put("errorMessage", errorMessage.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            map.put("other_user_id", otherUserId.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        boolean thisEqualsOther;
        // Returns true for the same instance; otherwise other must be a GroupOpenFailed whose
        // seven fields match pairwise through KotlinChecks.areEqual, checked in declaration order
        // and stopping at the first mismatch.
        if (this == other) {
            thisEqualsOther = true;
        } else {
            thisEqualsOther = false;
            GroupOpenFailed event;
            if (other instanceof GroupOpenFailed) {
                event = (GroupOpenFailed) other;
                if (KotlinChecks.areEqual(this.channelUrl, event.channelUrl)) {
                    if (KotlinChecks.areEqual(this.channelType, event.channelType)) {
                        if (KotlinChecks.areEqual(this.memberCount, event.memberCount)) {
                            if (KotlinChecks.areEqual(this.errorCode, event.errorCode)) {
                                if (KotlinChecks.areEqual(this.errorMessage, event.errorMessage)) {
                                    if (KotlinChecks.areEqual(this.isAdmin, event.isAdmin)) {
                                        if (KotlinChecks.areEqual(this.otherUserId, event.otherUserId)) {
                                            thisEqualsOther = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return thisEqualsOther;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31, nulls counting as 0 and int overflow
        // wrapping; with only channelUrl (hash h) and errorCode (hash e) set, the result is
        // 887503681h + 29791e.
        int result = this.channelUrl.hashCode();
        ChannelCustomType channelType = this.channelType;
        result = result * 31 + (channelType != null ? channelType.hashCode() : 0);
        ChannelMemberCount memberCount = this.memberCount;
        result = result * 31 + (memberCount != null ? memberCount.hashCode() : 0);
        result = result * 31 + this.errorCode.hashCode();
        ErrorMessage errorMessage = this.errorMessage;
        result = result * 31 + (errorMessage != null ? errorMessage.hashCode() : 0);
        IsAdmin isAdmin = this.isAdmin;
        result = result * 31 + (isAdmin != null ? isAdmin.hashCode() : 0);
        OtherUserId otherUserId = this.otherUserId;
        result = result * 31 + (otherUserId != null ? otherUserId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names; null fields print as "null" through string
        // concatenation.
        return "GroupOpenFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelType + ", _channel_member_count=" + this.memberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }

    // Each set bit in defaults replaces the matching optional argument with null.
    public GroupOpenFailed(ChannelUrl channelUrl, ChannelCustomType channelType, ChannelMemberCount memberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId, int defaults) {
        // Bits 2, 4, 16, 32 and 64 match the optional arguments in order; bits 1 and 8 are not
        // tested, so channelUrl and errorCode always pass through unchanged. For example, defaults
        // 6 sets bits 2 and 4 and nulls channelType and memberCount.
        this(channelUrl, (defaults & 2) != 0 ? null : channelType, (defaults & 4) != 0 ? null : memberCount, errorCode,
                (defaults & 16) != 0 ? null : errorMessage, (defaults & 32) != 0 ? null : isAdmin,
                (defaults & 64) != 0 ? null : otherUserId);
    }
}
