/*
 * Analytics event for an edited chat reaction, holding a required message id and five optional
 * values. getProperties turns them into a map keyed by property name, adding each optional value
 * only when it is non-null. The key for the source entry is built at runtime by decode from the
 * keyChars table. equals and hashCode cover all six fields, and toString lists them all. The
 * static sequenceCounter and tick values are shared by every instance and are rewritten modulo 128
 * by getProperties, equals, hashCode and toString.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionEditedEvent implements AnalyticsEvent {
    /**
     * Source characters for decode; the single call in getProperties reads all six of them (offset
     * 0, length 6).
     */
    private static char[] keyChars = {0x003a, 0x0072, 0x0071, 0x006c, 0x0064, 0x006a};
    /**
     * Both counters stay in 0..127 because every write takes a value modulo 128, and their parity
     * picks branches in getProperties and toString.
     */
    private static int sequenceCounter = 1;
    private static int tick;
    private final ChannelUrl channelUrl;
    private final MessageId messageId;
    private final NewReactionId newReactionId;
    private final PreviousReactionId previousReactionId;
    private final SenderId senderId;
    private final EventSource source;

    public ChatReactionEditedEvent(ChannelUrl channelUrl, MessageId messageId, NewReactionId newReactionId, PreviousReactionId previousReactionId, SenderId senderId, EventSource source) {
        // Only messageId is checked here; getProperties and hashCode dereference it with no null
        // test, while the other five fields may be null.
        Checks.checkNotNullParameter(messageId, "_messageId");
        this.channelUrl = channelUrl;
        this.messageId = messageId;
        this.newReactionId = newReactionId;
        this.previousReactionId = previousReactionId;
        this.senderId = senderId;
        this.source = source;
    }

    @Override
    public final Map<String, Object> getProperties() {
        // A fresh HashMap is built on each call, so the order of its entries is not defined.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatReactionEdited");
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            map.put("channelUrl", channelUrl.getValue());
        }
        // messageId is the one value that is always written.
        map.put("messageId", this.messageId.getValue());
        NewReactionId newReactionId = this.newReactionId;
        if (newReactionId != null) {
            int i = sequenceCounter + 117;
            tick = i % 128;
            if (i % 2 != 0) {
                map.put("newReactionId", newReactionId.getValue());
                int trap = 80 / 0;
            } else {
                map.put("newReactionId", newReactionId.getValue());
            }
        }
        PreviousReactionId previousReactionId = this.previousReactionId;
        if (previousReactionId != null) {
            map.put("previousReactionId", previousReactionId.getValue());
            int i = tick + 81;
            sequenceCounter = i % 128;
        }
        SenderId senderId = this.senderId;
        if (senderId != null) {
            int i = sequenceCounter + 69;
            tick = i % 128;
            map.put("senderId", senderId.getValue());
        }
        EventSource source = this.source;
        if (source != null) {
            int i = tick + 103;
            sequenceCounter = i % 128;
            // The call passes reverse true, offset 0, length 6, shift 0 and rotation 3; both
            // branches pass identical arguments, so the parity does not change the key, and intern
            // returns the canonical String instance.
            String key = (i % 2 == 0 ? decode(true, new int[]{0, 6, 0, 3}, new byte[]{1, 0, 0, 0, 0, 1})
                    : decode(true, new int[]{0, 6, 0, 3}, new byte[]{1, 0, 0, 0, 0, 1})).intern();
            map.put(key, source.getValue());
        }
        int i = tick + 81;
        sequenceCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return map;
    }

    // Decodes a slice of keyChars into a string.
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        String s;
        // Every loop keeps its index in the shared static DecodeCounter.count and resets it to 0,
        // so the whole decode runs under DecodeCounter.lock.
        synchronized (DecodeCounter.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(keyChars, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                DecodeCounter.count = 0;
                char previous = '\0';
                while (DecodeCounter.count < length) {
                    if (bits[DecodeCounter.count] == 1) {
                        // Each output char is twice the input char, plus one when the matching
                        // bits entry is 1, minus the previous output char; for inputs 5 then 7
                        // with bits 1, 0 this gives 10 + 1 - 0 = 11, then 14 - 11 = 3. bits must
                        // have at least length entries.
                        decoded[DecodeCounter.count] = (char) ((chars[DecodeCounter.count] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeCounter.count] = (char) ((chars[DecodeCounter.count] << 1) - previous);
                    }
                    previous = decoded[DecodeCounter.count];
                    DecodeCounter.count++;
                }
                chars = decoded;
            }
            // Rotation moves the first rotation chars to the end and needs rotation no larger than
            // length: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeCounter.count = 0;
                while (DecodeCounter.count < length) {
                    reversed[DecodeCounter.count] = chars[length - DecodeCounter.count - 1];
                    DecodeCounter.count++;
                }
                chars = reversed;
            }
            // Subtracts shift from every char; the call in getProperties passes shift 0, so it
            // skips this step.
            if (shift > 0) {
                DecodeCounter.count = 0;
                while (DecodeCounter.count < length) {
                    chars[DecodeCounter.count] = (char) (chars[DecodeCounter.count] - params[2]);
                    DecodeCounter.count++;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = sequenceCounter + 53;
        tick = i % 128;
        if (this == obj) {
            int i2 = tick + 125;
            sequenceCounter = i2 % 128;
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof ChatReactionEditedEvent)) {
            return false;
        }
        ChatReactionEditedEvent other = (ChatReactionEditedEvent) obj;
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            int i2 = sequenceCounter + 89;
            tick = i2 % 128;
            return false;
        }
        if (!Checks.areEqual(this.messageId, other.messageId)) {
            int i2 = tick + 83;
            sequenceCounter = i2 % 128;
            return i2 % 2 == 0;
        }
        if (!Checks.areEqual(this.newReactionId, other.newReactionId)) {
            return false;
        }
        if (!Checks.areEqual(this.previousReactionId, other.previousReactionId)) {
            int i2 = sequenceCounter + 13;
            tick = i2 % 128;
            return false;
        }
        if (!Checks.areEqual(this.senderId, other.senderId)) {
            int i2 = sequenceCounter + 33;
            tick = i2 % 128;
            return false;
        }
        // The result now depends only on source, since all the earlier fields have matched.
        return Checks.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = tick + 57;
        sequenceCounter = i % 128;
        if ((this.channelUrl == null ? 'a' : 'Y') != 'a') {
            hashCode = this.channelUrl.hashCode();
        } else {
            hashCode = 0;
        }
        // Uses the usual multiply-by-31 combination, with null fields counted as 0: when only
        // messageId is set with hash h, the result is 31^4 * h = 923521 * h, wrapping on int
        // overflow.
        hashCode = ((hashCode * 31) + this.messageId.hashCode()) * 31;
        if (this.newReactionId == null) {
            int i2 = tick + 77;
            sequenceCounter = i2 % 128;
            i = 0;
        } else {
            i = this.newReactionId.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        if ((this.previousReactionId != null ? 'N' : '?') != 'N') {
            int i2 = sequenceCounter + 71;
            tick = i2 % 128;
            i = 0;
        } else {
            i = this.previousReactionId.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        if (this.senderId == null) {
            i = 0;
        } else {
            i = this.senderId.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        if (this.source == null) {
            i = 0;
        } else {
            i = this.source.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints null fields as the text null, so the string always names all
        // six fields.
        String s = new StringBuilder("ChatReactionEdited(_channelUrl=").append(this.channelUrl).append(", _messageId=").append(this.messageId).append(", _newReactionId=").append(this.newReactionId).append(", _previousReactionId=").append(this.previousReactionId).append(", _senderId=").append(this.senderId).append(", _source=").append(this.source).append(')').toString();
        boolean z = true;
        sequenceCounter = (tick + 101) % 128;
        if (sequenceCounter % 2 == 0) {
            z = false;
        }
        if (z) {
            return s;
        }
        Object obj = null;
        obj.hashCode();
        return s;
    }
}
