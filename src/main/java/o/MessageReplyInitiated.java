/*
 * Models one analytics event for starting a reply to a message. It holds eleven property wrappers,
 * and only channel URL and parent sender id are required. properties() flattens them into a map of
 * event field names, adding each optional field only when it is non-null. The mask constructor
 * nulls out chosen optional arguments and then delegates to the primary constructor. equals,
 * hashCode and toString read all eleven fields. The static counters stateA and stateB are shared
 * by every instance and rewritten along many paths, including constructors and toString.
 */
package o;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class MessageReplyInitiated implements AnalyticsEvent {
    // Counters advanced on several paths; their parity selects branches below.
    private static int stateA;
    /**
     * Starts at 1 while stateA starts at 0. Each update sets one counter to the other plus a
     * positive constant modulo 128, so both stay within 0..127.
     */
    private static int stateB = 1;
    /**
     * Round keys for unscramble. That method works on a clone, so whatever expandKey does to its
     * argument never reaches this shared array.
     */
    private static int[] key = new int[] { 2021636687, -213521733, 215798288, 46485535, -1884294334, 1101932017, -266222993, -586776551, -594109252, -621560628, -1163756280, -1389577724, 161606730, 1680662976, -35414596, -818200309, -1929379164, 588880776 };

    /**
     * Optional, like every field except channelUrl and parentSenderId. A null here means the key
     * is left out of properties() and adds 0 to hashCode.
     */
    private final ChannelCustomTypeProperty channelCustomType;

    private final ChannelMemberCountProperty channelMemberCount;

    /**
     * Required. properties() and hashCode read it with no null test.
     */
    private final ChannelUrlProperty channelUrl;

    private final ParentMessageTypeProperty parentMessageType;

    /**
     * Required. It is written to the map as parentMessageSenderId on every properties() call, with
     * no null test.
     */
    private final ParentMessageSenderIdProperty parentSenderId;

    private final FlowProperty flow;

    private final IsAdminProperty isAdmin;

    private final MediaTypeProperty mediaType;

    private final MessageTypeProperty messageType;

    private final OtherUserIdProperty otherUserId;

    private final SourceProperty source;

    public MessageReplyInitiated(ChannelUrlProperty channelUrl, ChannelCustomTypeProperty channelCustomType,
                                 ChannelMemberCountProperty channelMemberCount, FlowProperty flow, IsAdminProperty isAdmin,
                                 MediaTypeProperty mediaType, MessageTypeProperty messageType, OtherUserIdProperty otherUserId,
                                 ParentMessageSenderIdProperty parentMessageSenderId, ParentMessageTypeProperty parentMessageType,
                                 SourceProperty source) {
        // Only the two required arguments are checked; the other nine are stored as given, null
        // included.
        Checks.checkNotNull(channelUrl, "_channelUrl");
        Checks.checkNotNull(parentMessageSenderId, "_parentMessageSenderId");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.flow = flow;
        this.isAdmin = isAdmin;
        this.mediaType = mediaType;
        this.messageType = messageType;
        this.otherUserId = otherUserId;
        this.parentSenderId = parentMessageSenderId;
        this.parentMessageType = parentMessageType;
        this.source = source;
    }

    /**
     * Lets a caller pass placeholders for optional arguments and mark which ones to drop through
     * mask bits: 2 custom type, 4 member count, 8 flow, 16 isAdmin, 32 media type, 64 message
     * type, 128 other user id, 512 parent message type, 1024 source.
     */
    public MessageReplyInitiated(ChannelUrlProperty channelUrl, ChannelCustomTypeProperty channelCustomType,
                                 ChannelMemberCountProperty channelMemberCount, FlowProperty flow, IsAdminProperty isAdmin,
                                 MediaTypeProperty mediaType, MessageTypeProperty messageType, OtherUserIdProperty otherUserId,
                                 ParentMessageSenderIdProperty parentMessageSenderId, ParentMessageTypeProperty parentMessageType,
                                 SourceProperty source, int mask) {
        // Bits 1 and 256 are never read, so channelUrl and parentMessageSenderId always pass
        // through to the checked constructor. For example, mask 6 nulls the custom type and member
        // count and keeps the rest.
        this(channelUrl, defaultChannelCustomType(channelCustomType, mask), defaultChannelMemberCount(channelMemberCount, mask),
                (mask & 8) != 0 ? null : flow,
                (mask & 16) != 0 ? null : isAdmin, defaultMediaType(mediaType, mask),
                (mask & 64) != 0 ? null : messageType, (mask & 128) != 0 ? null : otherUserId,
                parentMessageSenderId, (mask & 512) != 0 ? null : parentMessageType,
                (mask & 1024) != 0 ? null : source);
    }

    /**
     * Returns null when bit 2 is set. The counter update on that path does not affect the returned
     * value.
     */
    private static ChannelCustomTypeProperty defaultChannelCustomType(ChannelCustomTypeProperty value, int mask) {
        if ((mask & 2) != 0) {
            stateA = (stateB + 105) % 128;
            return null;
        } else {
            return value;
        }
    }

    /**
     * Same pattern for bit 4. On the null path, stateB is recomputed from stateA.
     */
    private static ChannelMemberCountProperty defaultChannelMemberCount(ChannelMemberCountProperty value, int mask) {
        if ((mask & 4) != 0) {
            stateB = (stateA + 125) % 128;
            return null;
        } else {
            return value;
        }
    }

    /**
     * Same pattern for bit 32, which drops the media type.
     */
    private static MediaTypeProperty defaultMediaType(MediaTypeProperty value, int mask) {
        if ((mask & 32) != 0) {
            stateA = (stateB + 115) % 128;
            return null;
        } else {
            return value;
        }
    }

    /**
     * Builds a fresh HashMap on each call, so callers can change the result without affecting the
     * event. Values come from each wrapper's getValue().
     */
    @Override
    public Map<String, Object> properties() {
        Map<String, Object> jsonMap = new HashMap<>();
        // The event name goes in as a literal. Together with channelUrl and parentMessageSenderId,
        // it is one of the three keys written with no null test.
        jsonMap.put("eventName", "MessageReplyInitiated");
        jsonMap.put("channelUrl", this.channelUrl.getValue());
        if (!(this.channelCustomType == null)) {
            jsonMap.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            stateB = (stateA + 67) % 128;
            jsonMap.put("channel_member_count", this.channelMemberCount.getValue());
            stateB = (stateA + 113) % 128;
        }
        if (!(this.flow == null)) {
            jsonMap.put("flow", this.flow.getValue());
        }
        if (!(this.isAdmin == null)) {
            jsonMap.put("isAdmin", this.isAdmin.getValue());
        }
        if (!(this.mediaType == null)) {
            int step = stateB + 5;
            stateA = step % 128;
            if (step % 2 != 0) {
                jsonMap.put("media_type", this.mediaType.getValue());
                int unused = 64 / 0;
            } else {
                jsonMap.put("media_type", this.mediaType.getValue());
            }
        }
        if (!(this.messageType == null)) {
            jsonMap.put("messageType", this.messageType.getValue());
        }
        if ((this.otherUserId == null ? 0 : 1) != 0) {
            jsonMap.put("other_user_id", this.otherUserId.getValue());
        }
        // This required field is read with no null test, unlike the optional fields around it.
        jsonMap.put("parentMessageSenderId", this.parentSenderId.getValue());
        if ((this.parentMessageType == null ? 0 : 1) != 0) {
            int step = stateA + 81;
            stateB = step % 128;
            if (step % 2 == 0) {
                jsonMap.put("parentMessageType", this.parentMessageType.getValue());
                ((MessageReplyInitiated) null).superHashCode();
            } else {
                jsonMap.put("parentMessageType", this.parentMessageType.getValue());
            }
        }
        if (this.source != null) {
            int step = stateA + 123;
            stateB = step % 128;
            if (step % 2 == 0) {
                // The key for source is not a literal. It is produced by unscramble from an int
                // array and then interned, so equal keys share one pooled String.
                jsonMap.put(unscramble(new int[] { 1412957247, -852612794, 1650429523, 750765462 }, 29 << Color.argb(0, 0, 0, 0)).intern(), this.source.getValue());
            } else {
                jsonMap.put(unscramble(new int[] { 1412957247, -852612794, 1650429523, 750765462 }, Color.argb(0, 0, 0, 0) + 6).intern(), this.source.getValue());
            }
        }
        return jsonMap;
    }

    /**
     * Turns an even-length int array into chars, two ints (four 16-bit halves) per block. It
     * returns the first length chars, so length may be at most twice buffer.length.
     */
    private static String unscramble(int[] buffer, int length) {
        // index, left and right are static fields of CipherTables, so the lock keeps concurrent
        // calls from overwriting each other's working state.
        synchronized (CipherTables.lock) {
            char[] cbuf = new char[4];
            // Each int yields two chars, so 4 ints fill 8 chars.
            char[] outbuf = new char[buffer.length << 1];
            // Works on a copy because expandKey is applied to the key array after every block.
            int[] key = MessageReplyInitiated.key.clone();
            CipherTables.index = 0;
            // Steps two ints at a time and reads index + 1, so an odd-length buffer would read
            // past the end.
            while (CipherTables.index < buffer.length) {
                // Each int is split into its high and low 16 bits. The halves are then rejoined
                // into left and right.
                cbuf[0] = (char) (buffer[CipherTables.index] >> 16);
                cbuf[1] = (char) buffer[CipherTables.index];
                cbuf[2] = (char) (buffer[CipherTables.index + 1] >> 16);
                cbuf[3] = (char) buffer[CipherTables.index + 1];
                CipherTables.left = (cbuf[0] << 16) + cbuf[1];
                CipherTables.right = (cbuf[2] << 16) + cbuf[3];
                CipherTables.expandKey(key);
                // Sixteen rounds. Each round XORs left with the next round key, mixes left into
                // right, and swaps the halves.
                for (int i = 0; i < 16; i++) {
                    CipherTables.left ^= key[i];
                    CipherTables.right ^= CipherTables.mix(CipherTables.left);
                    int temp = CipherTables.left;
                    CipherTables.left = CipherTables.right;
                    CipherTables.right = temp;
                }
                // Undoes the last round's swap, then XORs in the two remaining keys, 16 and 17.
                int temp = CipherTables.left;
                CipherTables.left = CipherTables.right;
                CipherTables.right = temp;
                CipherTables.right ^= key[16];
                CipherTables.left ^= key[17];
                cbuf[0] = (char) ((int) (long) CipherTables.left >>> 16);
                cbuf[1] = (char) (int) (long) CipherTables.left;
                cbuf[2] = (char) ((int) (long) CipherTables.right >>> 16);
                cbuf[3] = (char) (int) (long) CipherTables.right;
                // Called again after each block, so the keys for a block depend on every block
                // before it; blocks must be processed in order.
                CipherTables.expandKey(key);
                outbuf[CipherTables.index << 1] = cbuf[0];
                outbuf[(CipherTables.index << 1) + 1] = cbuf[1];
                outbuf[(CipherTables.index << 1) + 2] = cbuf[2];
                outbuf[(CipherTables.index << 1) + 3] = cbuf[3];
                CipherTables.index += 2;
            }
            // Trims the output to the requested length and drops any chars past it.
            return new String(outbuf, 0, length);
        }
    }

    /**
     * Compares field by field through Checks.areEqual after an identity check and a type check.
     * Every field is involved, so the same fields feed hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReplyInitiated)) {
            return false;
        }
        MessageReplyInitiated rhs = (MessageReplyInitiated) other;
        if (Checks.areEqual(this.channelUrl, rhs.channelUrl)) {
            if (!Checks.areEqual(this.channelCustomType, rhs.channelCustomType)) {
                return false;
            }
            if (!Checks.areEqual(this.channelMemberCount, rhs.channelMemberCount)) {
                return false;
            }
            if (Checks.areEqual(this.flow, rhs.flow)) {
                if (!Checks.areEqual(this.isAdmin, rhs.isAdmin)) {
                    int step = stateA + 119;
                    stateB = step % 128;
                    return step % 2 == 0;
                }
                if (!Checks.areEqual(this.mediaType, rhs.mediaType)) {
                    return false;
                }
                if (!Checks.areEqual(this.messageType, rhs.messageType)) {
                    return false;
                }
                // Other user id and parent sender id must both match before the last two fields
                // are examined.
                if (Checks.areEqual(this.otherUserId, rhs.otherUserId) && Checks.areEqual(this.parentSenderId, rhs.parentSenderId)) {
                    if (!Checks.areEqual(this.parentMessageType, rhs.parentMessageType)) {
                        stateB = (stateA + 101) % 128;
                        stateB = (stateA + 37) % 128;
                        return false;
                    }
                    // Source is the final field, so its comparison decides the result once
                    // everything before it matched.
                    return Checks.areEqual(this.source, rhs.source);
                }
                return false;
            }
            int step = stateB + 55;
            stateA = step % 128;
            return step % 2 != 0;
        }
        int step = stateA + 113;
        stateB = step % 128;
        return step % 2 == 0;
    }

    /**
     * Combines the field hashes in constructor-argument order with the usual multiply-by-31
     * scheme. A null optional field contributes 0, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = this.channelUrl.hashCode();
        int customTypeHash = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        int memberCountHash;
        if (this.channelMemberCount == null) {
            stateA = (stateB + 53) % 128;
            memberCountHash = 0;
        } else {
            memberCountHash = this.channelMemberCount.hashCode();
        }
        int flowHash = this.flow == null ? 0 : this.flow.hashCode();
        int isAdminHash;
        if (this.isAdmin == null) {
            isAdminHash = 0;
        } else {
            isAdminHash = this.isAdmin.hashCode();
            stateA = (stateB + 77) % 128;
        }
        int mediaTypeHash = this.mediaType == null ? 0 : this.mediaType.hashCode();
        int messageTypeHash;
        if (this.messageType == null) {
            stateB = (stateA + 113) % 128;
            messageTypeHash = 0;
        } else {
            messageTypeHash = this.messageType.hashCode();
        }
        int otherUserIdHash = this.otherUserId == null ? 0 : this.otherUserId.hashCode();
        int parentSenderIdHash = this.parentSenderId.hashCode();
        int parentMessageTypeHash;
        if (this.parentMessageType == null) {
            stateA = (stateB + 61) % 128;
            parentMessageTypeHash = 0;
        } else {
            parentMessageTypeHash = this.parentMessageType.hashCode();
        }
        int sourceHash = this.source != null ? this.source.hashCode() : 0;
        // Example: if every term before parentMessageTypeHash contributes 0, then
        // parentMessageTypeHash 2 and sourceHash 3 give 2 * 31 + 3 = 65. Swapping the two values
        // gives 3 * 31 + 2 = 95, so field order matters.
        return (((((((((result * 31 + customTypeHash) * 31 + memberCountHash) * 31 + flowHash) * 31 + isAdminHash)
                * 31 + mediaTypeHash) * 31 + messageTypeHash) * 31 + otherUserIdHash) * 31 + parentSenderIdHash)
                * 31 + parentMessageTypeHash) * 31 + sourceHash;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null", so unset optional fields remain
        // visible here even though properties() omits them.
        String str = "MessageReplyInitiated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _flow=" + this.flow + ", _isAdmin=" + this.isAdmin + ", _media_type=" + this.mediaType + ", _messageType=" + this.messageType + ", _other_user_id=" + this.otherUserId + ", _parentMessageSenderId=" + this.parentSenderId + ", _parentMessageType=" + this.parentMessageType + ", _source=" + this.source + ')';
        stateA = (stateB + 97) % 128;
        return str;
    }

    /**
     * Since the class extends only Object, this returns Object's identity-based hash, which the
     * field-based hashCode override does not affect.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
