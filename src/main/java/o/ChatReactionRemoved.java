/*
 * Analytics event for a removed chat reaction that holds six value objects and exposes them as a
 * property map, with value-based equals, hashCode and toString. properties() starts from the event
 * name, adds each optional field only when it is set, and always adds the two required ids. The
 * key for the source entry is built at run time by decode(), which transforms a slice of a static
 * char table under a shared lock.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionRemoved implements AnalyticsEvent {
    // Counters advanced on each call; their parity selects which branch runs.
    private static int stateCounter;
    /**
     * channelUrl, reactionCount, senderId and source may be null; messageId and reactionId are
     * checked non-null in the constructor.
     */
    private final ChannelUrl channelUrl;
    private final ReactionCount reactionCount;
    private final ReactionId reactionId;
    private final SenderId senderId;
    private final EventSource source;
    private final MessageId messageId;
    // Character table read by decode().
    private static char[] encodedChars = {136, 270, 261, 255, 263, 268};
    private static int stateIndex = 1;

    /**
     * Only messageId and reactionId are rejected when null, which lets properties(), equals and
     * hashCode call them without a null check.
     */
    public ChatReactionRemoved(ChannelUrl channelUrl, MessageId messageId, ReactionCount reactionCount, ReactionId reactionId, SenderId senderId, EventSource source) {
        ParameterChecks.checkNotNull(messageId, "_messageId");
        ParameterChecks.checkNotNull(reactionId, "_reactionId");
        this.channelUrl = channelUrl;
        this.messageId = messageId;
        this.reactionCount = reactionCount;
        this.reactionId = reactionId;
        this.senderId = senderId;
        this.source = source;
    }

    @Override // o.AnalyticsEvent
    public final Map<String, Object> properties() {
        // A new HashMap is built on each call, so the returned map is not shared between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatReactionRemoved");
        // The channel entry is written only when channelUrl is set, so a missing field is absent
        // from the map rather than mapped to null.
        ChannelUrl channelUrl = this.channelUrl;
        if ((channelUrl != null ? 'Z' : 'F') == 'Z') {
            int i = stateCounter + 15;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                map.put("channelUrl", channelUrl.getValue());
                int i2 = 99 / 0;
            } else {
                map.put("channelUrl", channelUrl.getValue());
            }
        }
        // Written unconditionally; the constructor's non-null check on messageId is what keeps
        // this line from throwing.
        map.put("messageId", this.messageId.getValue());
        ReactionCount reactionCount = this.reactionCount;
        if (reactionCount != null) {
            int i2 = stateIndex + 3;
            stateCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 42 : 23) != 23) {
                map.put("reactionCount", reactionCount.getValue());
                Object obj = null;
                obj.hashCode();
            } else {
                map.put("reactionCount", reactionCount.getValue());
            }
        }
        map.put("reactionId", this.reactionId.getValue());
        SenderId senderId = this.senderId;
        if (senderId != null) {
            int i3 = stateCounter + 65;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                map.put("senderId", senderId.getValue());
                Object obj2 = null;
                obj2.hashCode();
            } else {
                map.put("senderId", senderId.getValue());
            }
            int i4 = stateCounter + 25;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        EventSource source = this.source;
        if (source != null) {
            int i5 = stateIndex + 105;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            // The key comes from decode with offset 0, length 6, shift 155 and rotation 4, so it
            // spans the whole table; intern() returns the canonical String instance for that text.
            map.put(decode(false, new int[]{0, 6, 155, 4}, new byte[]{0, 1, 1, 0, 0, 0}).intern(), source.getValue());
        }
        int i7 = stateCounter + 125;
        stateIndex = i7 % 128;
        if ((i7 % 2 == 0 ? 18 : 52) != 18) {
            return map;
        }
        Object obj4 = null;
        obj4.hashCode();
        return map;
    }

    // Rebuilds a string from a slice of encodedChars.
    private static String decode(boolean reverse, int[] spec, byte[] mask) {
        String result;
        // The lock guards DecodeCounter.index, a static loop index that every pass below uses;
        // without it, two threads decoding at once would overwrite each other's position.
        synchronized (DecodeCounter.lock) {
            // spec holds offset, length, shift and rotation in that order, and offset plus length
            // must stay inside encodedChars or arraycopy throws.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // In the mask step each char is doubled, plus one where the mask is 1, and then the
            // previous output char is subtracted; for example, inputs {10, 20} with mask {1, 0}
            // give 21, then 40 - 21 = 19.
            if (mask != null) {
                char[] mixed = new char[length];
                DecodeCounter.index = 0;
                char previous = 0;
                while (DecodeCounter.index < length) {
                    if (mask[DecodeCounter.index] == 1) {
                        mixed[DecodeCounter.index] = (char) (((chars[DecodeCounter.index] << 1) + 1) - previous);
                    } else {
                        mixed[DecodeCounter.index] = (char) ((chars[DecodeCounter.index] << 1) - previous);
                    }
                    previous = mixed[DecodeCounter.index];
                    DecodeCounter.index++;
                }
                chars = mixed;
            }
            // Rotates left by rotation places: with length 6 and rotation 4, split is 2, so ABCDEF
            // becomes EFABCD.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so the result depends on that order when both steps
            // apply.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeCounter.index = 0;
                while (DecodeCounter.index < length) {
                    reversed[DecodeCounter.index] = chars[(length - DecodeCounter.index) - 1];
                    DecodeCounter.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char; the char cast keeps the low 16 bits, so a value
            // below zero wraps around.
            if (shift > 0) {
                DecodeCounter.index = 0;
                while (DecodeCounter.index < length) {
                    chars[DecodeCounter.index] = (char) (chars[DecodeCounter.index] - spec[2]);
                    DecodeCounter.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stateCounter + 87;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 57 : 76) != 57) {
            if (this == obj) {
                return true;
            }
        } else {
            Object obj2 = null;
            obj2.hashCode();
            if (this == obj) {
                return true;
            }
        }
        // Only another ChatReactionRemoved can match; after this check the fields are compared one
        // by one with ParameterChecks.areEqual, and the first mismatch returns false.
        if (!(obj instanceof ChatReactionRemoved)) {
            return false;
        }
        ChatReactionRemoved chatReactionRemoved = (ChatReactionRemoved) obj;
        if (!ParameterChecks.areEqual(this.channelUrl, chatReactionRemoved.channelUrl)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.messageId, chatReactionRemoved.messageId)) {
            int i2 = stateCounter + 99;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        if (!ParameterChecks.areEqual(this.reactionCount, chatReactionRemoved.reactionCount)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.reactionId, chatReactionRemoved.reactionId)) {
            return false;
        }
        if (ParameterChecks.areEqual(this.senderId, chatReactionRemoved.senderId)) {
            if (!ParameterChecks.areEqual(this.source, chatReactionRemoved.source)) {
                return false;
            }
            int i4 = stateCounter + 51;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = stateCounter + 123;
        stateIndex = i % 128;
        int i2 = i % 2;
        int hashCode;
        // Folds the six fields with a 31 multiplier in the same order that equals compares them,
        // with an unset optional field contributing 0, so equal events get equal hashes.
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            hashCode = channelUrl.hashCode();
            int i3 = stateIndex + 11;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            int i3 = stateCounter + 27;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            hashCode = 0;
        }
        int hashCode2 = this.messageId.hashCode();
        ReactionCount reactionCount = this.reactionCount;
        int hashCode3 = reactionCount == null ? 0 : reactionCount.hashCode();
        int hashCode4 = this.reactionId.hashCode();
        SenderId senderId = this.senderId;
        int hashCode5 = senderId == null ? 0 : senderId.hashCode();
        EventSource source = this.source;
        int hashCode6 = source == null ? 0 : source.hashCode();
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6;
    }

    @Override
    public final String toString() {
        // The output has the form ChatReactionRemoved(_channelUrl=..., _messageId=..., ...,
        // _source=...), and StringBuilder.append prints unset fields as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ChatReactionRemoved(_channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", _messageId=");
        sb.append(this.messageId);
        sb.append(", _reactionCount=");
        sb.append(this.reactionCount);
        sb.append(", _reactionId=");
        sb.append(this.reactionId);
        sb.append(", _senderId=");
        sb.append(this.senderId);
        sb.append(", _source=");
        sb.append(this.source);
        sb.append(')');
        String str = sb.toString();
        int i = stateCounter + 109;
        stateIndex = i % 128;
        int i2 = i % 2;
        return str;
    }
}
