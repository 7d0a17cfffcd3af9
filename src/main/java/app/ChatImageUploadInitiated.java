/*
 * Builds an immutable analytics event for a chat image upload being started, holding a required
 * channel URL and five optional descriptors. toMap turns the event into a string-keyed map with a
 * fixed event name, adding each optional entry only when its wrapper is non-null. equals, hashCode
 * and toString cover the same six fields. Several methods also advance two static counters shared
 * by every instance, and toMap picks between branches by their parity.
 */
package app;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageUploadInitiated implements AnalyticsEvent {

    /**
     * Only the channel URL is checked for null; each of the other five may be null, in which case
     * it is left out of toMap and counts as 0 in hashCode.
     */
    public ChatImageUploadInitiated(ChannelUrl channelUrl, ChannelCustomType channel_custom_type,
            ChannelMemberCount channel_member_count, AdminFlag isAdmin, OtherUserId other_user_id,
                       EventSource source) {
        ParameterChecks.checkParameterNotNull(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
        this.customType = channel_custom_type;
        this.memberCount = channel_member_count;
        this.isAdmin = isAdmin;
        this.otherUserId = other_user_id;
        this.source = source;
    }

    private final ChannelUrl channelUrl;

    private final ChannelCustomType customType;

    private final ChannelMemberCount memberCount;

    private final AdminFlag isAdmin;

    private final OtherUserId otherUserId;

    private final EventSource source;

    /**
     * Shared by all instances; each update adds a constant to the other counter and keeps the
     * result below 128 with % 128, so the two counters advance each other in turn.
     */
    private static int slot;
    private static int stateCounter;
    /**
     * XOR mask that decode applies to every character, in addition to the index-based term.
     */
    private static long decryptKey;

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatImageUploadInitiated");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.customType;
        if (customType != null) {
            // Advances the shared counter; the parity of the new value selects which branch below
            // runs.
            int i = stateCounter + 13;
            slot = i % 128;
            if (i % 2 != 0) {
                map.put("channel_custom_type", customType.getValue());
                // Throws a NullPointerException on this path
                ((ChatImageUploadInitiated) null).superHashCode();
            } else {
                map.put("channel_custom_type", customType.getValue());
            }
        }
        ChannelMemberCount memberCount = this.memberCount;
        if (memberCount != null) {
            int i = slot + 85;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                map.put("channel_member_count", memberCount.getValue());
            } else {
                map.put("channel_member_count", memberCount.getValue());
                int i3 = 64 / 0;
            }
        }
        AdminFlag isAdmin = this.isAdmin;
        if (isAdmin != null) {
            // Unlike the other optional fields, this entry is added without touching the shared
            // counters.
            map.put("isAdmin", isAdmin.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            int i = stateCounter + 87;
            slot = i % 128;
            map.put("other_user_id", otherUserId.getValue());
        }
        EventSource source = this.source;
        // The key is produced at runtime by decode; shifting the long-press timeout right by 16
        // contributes 0 for any timeout below 65536 ms, leaving the key argument at 16619.
        if (source != null)
            map.put(decode(new char[]{},
                    16619 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), source.getValue());
        return map;
    }

    // XOR-decodes an obfuscated string
    private static String decode(char[] encoded, int key) {
        // The lock serialises use of the shared StringDecoderState key and index fields; without
        // it, concurrent calls would overwrite each other's loop index. Each output char is the
        // input char XOR (index * key) XOR decryptKey, truncated to 16 bits; at index 0 the
        // product is 0, so only the decryptKey mask applies.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.key = key;
            char[] tmp = new char[encoded.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < encoded.length) {
                tmp[StringDecoderState.index] = (char) (int) (encoded[StringDecoderState.index] ^
                        StringDecoderState.index * StringDecoderState.key ^ decryptKey);
                StringDecoderState.index++;
            }
            return new String(tmp);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatImageUploadInitiated))
            return false;
        ChatImageUploadInitiated event = (ChatImageUploadInitiated) other;
        if (!ParameterChecks.areEqual(this.channelUrl, event.channelUrl)) {
            int i = stateCounter + 97;
            slot = i % 128;
            return false;
        }
        if (!ParameterChecks.areEqual(this.customType, event.customType)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.memberCount, event.memberCount)) {
            int i = slot + 13;
            stateCounter = i % 128;
            return false;
        }
        if (!ParameterChecks.areEqual(this.isAdmin, event.isAdmin)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.otherUserId, event.otherUserId)) {
            int i = slot + 55;
            stateCounter = i % 128;
            return false;
        }
        if (!ParameterChecks.areEqual(this.source, event.source)) {
            int i = stateCounter + 89;
            slot = i % 128;
            int i2 = stateCounter + 65;
            slot = i2 % 128;
            if (i2 % 2 != 0) {
                // Throws a NullPointerException on this path
                ((ChatImageUploadInitiated) null).superHashCode();
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        try {
            // Standard 31-multiplier fold, with null optional fields contributing 0 and int
            // overflow wrapping. With every optional field null and a URL hash of h, the result is
            // h * 31^5, that is h * 28629151.
            int result = this.channelUrl.hashCode();
            int tmp_1;
            if (this.customType != null) {
                tmp_1 = this.customType.hashCode();
            } else {
                int i = slot + 43;
                stateCounter = i % 128;
                tmp_1 = 0;
            }
            int tmp_2;
            if (this.memberCount == null) {
                tmp_2 = 0;
            } else {
                tmp_2 = this.memberCount.hashCode();
                int i = stateCounter + 43;
                slot = i % 128;
            }
            int tmp_3;
            if (this.isAdmin == null) {
                int i = slot + 37;
                stateCounter = i % 128;
                tmp_3 = 0;
            } else {
                tmp_3 = this.isAdmin.hashCode();
            }
            int tmp_4 = this.otherUserId != null ? this.otherUserId.hashCode() : 0;
            int tmp_5 = this.source != null ? this.source.hashCode() : 0;
            return ((((result * 31 + tmp_1) * 31 + tmp_2) * 31 + tmp_3) * 31 + tmp_4) * 31 + tmp_5;
        } catch (Throwable th) {
            // Rethrows unchanged, so callers see the same exception as if there were no try.
            throw th;
        }
    }

    @Override
    public final String toString() {
        // Fields are labelled with underscore-prefixed parameter names, and a null field prints as
        // "null".
        String str = "ChatImageUploadInitiated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
        int i = stateCounter + 33;
        slot = i % 128;
        return str;
    }

    private int superHashCode() {
        // The superclass is Object, so this returns the identity hash, which ignores the
        // field-based hashCode above.
        return super.hashCode();
    }

    static {
        // Start values for the shared counters and the decode mask; they are set once when the
        // class loads.
        slot = 0;
        stateCounter = 1;
        decryptKey = -9162406989479712116L;
    }
}
