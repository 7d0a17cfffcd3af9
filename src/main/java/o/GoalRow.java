/*
 * Holds the values of one "MessageSent" analytics event and turns them into a property map through
 * toProperties. Only two of the twenty wrapped values, messageId and channelUrl, are checked for
 * null in the main constructor. The others may be null; a null value is then left out of the map,
 * counts as 0 in hashCode and prints as null in toString. The masked constructor replaces the
 * masked arguments with null and forwards to the main one. Most methods also step two static
 * counters, counterState and stateSeed, which every instance shares. The map contents do not
 * depend on these counters, but some results of equals come from their parity.
 */
package o;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class GoalRow implements AnalyticsEvent {
    // Flow counters stepped by the guarded branches of this class.
    private static int counterState;
    /**
     * Chooses the char-key path of decode when useByteKeys is false; if both flags are false the
     * int-key path runs.
     */
    private static boolean useCharKeys = true;
    /**
     * Subtracted from every table entry that decode reads, so each output char is the table value
     * minus this key.
     */
    private static int charOffsetKey = 228;
    /**
     * Paired with counterState: each step adds a constant to one counter, reduces the sum modulo
     * 128 and stores it in the other, so after their first step both stay in 0..127.
     */
    private static int stateSeed = 1;
    /**
     * Lookup table for decode; indices into it come from a key array plus or minus the offset, so
     * they must land in 0..5 or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {'\u0157', '\u0153', '\u0159', '\u0156', '\u0147', '\u0149'};
    /**
     * Checked first in decode, so while it is true the byte-key path runs and the other two arrays
     * are not read.
     */
    private static boolean useByteKeys = true;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ChannelUrl channelUrl;
    private final HasUrl hasUrl;
    private final IsAdmin isAdmin;
    private final IsReply isReply;
    private final MediaType mediaType;
    /**
     * The wrapped values are final and set once; messageId and channelUrl are the only ones
     * toProperties and hashCode dereference without a null check, relying on the constructor
     * checks.
     */
    private final MessageId messageId;
    private final MessageLength messageLength;
    private final MessageType messageType;
    private final OtherUserId otherUserId;
    private final ParentMessage parentMessage;
    private final ParentMessageSenderId parentMessageSenderId;
    private final ParentMessageType parentMessageType;
    private final Source source;
    private final TourId tourId;
    private final ContestChatType contestChatType;
    private final ContestId contestId;
    private final ContestType contestType;
    private final Url url;

    /**
     * Parameter order differs from field order, so callers must follow the signature, not the
     * field list: contestChatType comes first and url last.
     */
    public GoalRow(ContestChatType contestChatType, MessageId messageId, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ContestId contestId, ContestType contestType, HasUrl hasUrl, IsAdmin isAdmin, IsReply isReply, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url) {
        // Fails here, before any field is assigned, when either required value is null; the string
        // names the parameter in the error.
        Checks.checkNotNullParameter(messageId, "_messageId");
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        // Every other argument, including null, is stored as given.
        this.contestChatType = contestChatType;
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.contestId = contestId;
        this.contestType = contestType;
        this.isAdmin = isAdmin;
        this.isReply = isReply;
        this.mediaType = mediaType;
        this.messageType = messageType;
        this.messageLength = messageLength;
        this.otherUserId = otherUserId;
        this.parentMessage = parentMessage;
        this.parentMessageSenderId = parentMessageSenderId;
        this.parentMessageType = parentMessageType;
        this.source = source;
        this.tourId = tourId;
        this.hasUrl = hasUrl;
        this.url = url;
    }

    // Each bit set in defaultsMask replaces the matching argument by its null default.
    public GoalRow(ContestChatType contestChatType, MessageId messageId, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ContestId contestId, ContestType contestType, HasUrl hasUrl, IsAdmin isAdmin, IsReply isReply, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url, int defaultsMask) {
        // Bits 0x2 and 0x4 are never tested, so messageId and channelUrl pass through unchanged
        // and still face the null checks. For mask 0x30 only contestId (0x20) and
        // channelMemberCount (0x10) become null. Several defaults call stepFromSeed or
        // stepFromCounter, so building with those bits set also moves the shared counters, left to
        // right in argument order.
        this((defaultsMask & 1) != 0 ? null : contestChatType,
                messageId,
                channelUrl,
                (defaultsMask & 8) != 0 ? null : channelCustomType,
                (defaultsMask & 0x10) != 0 ? null : channelMemberCount,
                (defaultsMask & 0x20) != 0 ? omitted(stepFromSeed(93)) : contestId,
                (defaultsMask & 0x40) != 0 ? omittedOrFail(stepFromCounter(69) % 2 == 0) : contestType,
                (defaultsMask & 0x80) != 0 ? omitted(stepFromSeed(35)) : hasUrl,
                (defaultsMask & 0x100) != 0 ? omittedOrFail(stepFromCounter(71) % 2 == 0) : isAdmin,
                (defaultsMask & 0x200) != 0 ? omittedOrDivide(stepFromCounter(45) % 2 == 0) : isReply,
                (defaultsMask & 0x400) != 0 ? null : mediaType,
                (defaultsMask & 0x800) != 0 ? null : messageType,
                (defaultsMask & 0x1000) != 0 ? omittedOrFail(stepFromCounter(43) % 2 == 0) : messageLength,
                (defaultsMask & 0x2000) != 0 ? null : otherUserId,
                (defaultsMask & 0x4000) != 0 ? null : parentMessage,
                (defaultsMask & 0x8000) != 0 ? null : parentMessageSenderId,
                (defaultsMask & 0x10000) != 0 ? omittedOrFail(stepFromSeed(9) % 2 != 0) : parentMessageType,
                (defaultsMask & 0x20000) != 0 ? null : source,
                (defaultsMask & 0x40000) != 0 ? omittedOrFail(stepFromCounter(77) % 2 == 0) : tourId,
                (defaultsMask & 0x80000) != 0 ? omitted(stepFromSeed(3)) : url);
    }

    @Override
    public final Map<String, Object> toProperties() {
        // A fresh mutable HashMap is built on every call, and the caller receives that map itself.
        HashMap hashMap = new HashMap();
        // eventName is written first and unconditionally, so every map carries it even when all
        // optional values are null.
        hashMap.put("eventName", "MessageSent");
        ContestChatType contestChatType = this.contestChatType;
        if (contestChatType != null) {
            // With counterState 0 this gives 63, stateSeed becomes 63 and the odd parity picks the
            // first branch; either branch puts the same ContestChatType entry.
            int i = counterState + 63;
            stateSeed = i % 128;
            if ((i % 2 == 0 ? (char) 15 : ':') != 15) {
                hashMap.put("ContestChatType", contestChatType.getValue());
            } else {
                hashMap.put("ContestChatType", contestChatType.getValue());
                ((GoalRow) null).superHashCode();
            }
        }
        // Required entries go in without checks; optional ones that are null are left out entirely
        // rather than stored as null values.
        hashMap.put("MessageId", this.messageId.getValue());
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            // Key spellings differ between entries (camelCase, snake_case, hasURL) and make up the
            // output of the map, so renaming a field must not change its key.
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        // The character comparison holds only when channelMemberCount is non-null, so it acts as a
        // plain null check; the same pattern with other characters guards contestId, contestType,
        // messageType and source.
        if ((channelMemberCount != null ? 'V' : (char) 22) == 'V') {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        ContestId contestId = this.contestId;
        // A non-null contestId yields char 28, which differs from '8', so the entry is written; on
        // either parity of the counter step the same value is put.
        if ((contestId != null ? (char) 28 : '8') != '8') {
            int i2 = stateSeed + 115;
            counterState = i2 % 128;
            if (i2 % 2 != 0) {
                hashMap.put("contestId", contestId.getValue());
            } else {
                hashMap.put("contestId", contestId.getValue());
                ((GoalRow) null).superHashCode();
            }
        }
        ContestType contestType = this.contestType;
        if ((contestType != null ? (char) 27 : '=') != '=') {
            hashMap.put("contestType", contestType.getValue());
        }
        HasUrl hasUrl = this.hasUrl;
        if (hasUrl != null) {
            int i3 = counterState + 81;
            stateSeed = i3 % 128;
            // Whatever the parity, the put that follows this block stores hasURL; putting the same
            // key twice leaves one entry holding that value.
            if ((i3 % 2 == 0 ? '\'' : (char) 28) != 28) {
                hashMap.put("hasURL", hasUrl.getValue());
                ((GoalRow) null).superHashCode();
            }
            hashMap.put("hasURL", hasUrl.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        IsReply isReply = this.isReply;
        if (isReply != null) {
            hashMap.put("isReply", isReply.getValue());
        }
        MediaType mediaType = this.mediaType;
        if (mediaType != null) {
            hashMap.put("media_type", mediaType.getValue());
        }
        MessageType messageType = this.messageType;
        if ((messageType != null ? '3' : '\r') != '\r') {
            hashMap.put("messageType", messageType.getValue());
        }
        MessageLength messageLength = this.messageLength;
        if (messageLength != null) {
            hashMap.put("message_length", messageLength.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            hashMap.put("other_user_id", otherUserId.getValue());
        }
        ParentMessage parentMessage = this.parentMessage;
        if (parentMessage != null) {
            // This counter step happens only when parentMessage is present, so the shared counters
            // depend on which optional values an event carries.
            int i4 = stateSeed + 53;
            counterState = i4 % 128;
            int i5 = i4 % 2;
            hashMap.put("parentMessage", parentMessage.getValue());
        }
        ParentMessageSenderId parentMessageSenderId = this.parentMessageSenderId;
        if (parentMessageSenderId != null) {
            hashMap.put("parentMessageSenderId", parentMessageSenderId.getValue());
        }
        ParentMessageType parentMessageType = this.parentMessageType;
        if (parentMessageType != null) {
            hashMap.put("parentMessageType", parentMessageType.getValue());
        }
        Source source = this.source;
        if ((source != null ? 'U' : 'c') == 'U') {
            // The sign of the scroll friction (-1, 0 or 1) is added to 126, giving a decode offset
            // of 125, 126 or 127; the decoded characters shift with that offset, so the source
            // entry's key depends on the device's scroll friction.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // decode takes its byte-key path here as long as useByteKeys is true; the result is
            // interned, so repeated events share one key instance.
            hashMap.put(decode(null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null,
                    new byte[]{-122, -123, -124, -125, -126, -127}).intern(), source.getValue());
        }
        TourId tourId = this.tourId;
        if (tourId != null) {
            hashMap.put("tourId", tourId.getValue());
        }
        Url url = this.url;
        if (url != null) {
            int i6 = counterState + 101;
            stateSeed = i6 % 128;
            int i7 = i6 % 2;
            hashMap.put("url", url.getValue());
        }
        return hashMap;
    }

    // Maps the key array read backwards through the character table.
    private static String decode(int[] intKeys, int offset, char[] charKeys, byte[] byteKeys) {
        // The loop length and index live in StringDecodeState rather than in locals, so holding
        // its lock keeps concurrent calls from sharing one cursor.
        synchronized (StringDecodeState.lock) {
            char[] table = charTable;
            int key = charOffsetKey;
            // Only the array that matches the chosen path is read; the others may be null, as in
            // the call from toProperties.
            if (useByteKeys) {
                char[] decoded = new char[StringDecodeState.length = byteKeys.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    // For six keys, output position 0 uses key element 5 and position 5 uses
                    // element 0; the byte path adds the offset to the key, while the char and int
                    // paths subtract it.
                    decoded[StringDecodeState.index] = (char) (table[byteKeys[(StringDecodeState.length - 1) - StringDecodeState.index] + offset] - key);
                    StringDecodeState.index++;
                }
                // An empty key array yields an empty string, because the loop body never runs.
                return new String(decoded);
            } else if (useCharKeys) {
                char[] decoded = new char[StringDecodeState.length = charKeys.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    decoded[StringDecodeState.index] = (char) (table[charKeys[(StringDecodeState.length - 1) - StringDecodeState.index] - offset] - key);
                    StringDecodeState.index++;
                }
                return new String(decoded);
            } else {
                char[] decoded = new char[StringDecodeState.length = intKeys.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    decoded[StringDecodeState.index] = (char) (table[intKeys[(StringDecodeState.length - 1) - StringDecodeState.index] - offset] - key);
                    StringDecodeState.index++;
                }
                return new String(decoded);
            }
        }
    }

    public final boolean equals(Object obj) {
        // The counter step at entry happens before any comparison, so even comparing an instance
        // with itself moves the shared state.
        int i = stateSeed + 79;
        counterState = i % 128;
        int i2 = i % 2;
        // For the same instance the result comes from the parity of counterState plus 23, not from
        // a constant.
        if (this == obj) {
            int i3 = counterState + 23;
            stateSeed = i3 % 128;
            return i3 % 2 != 0;
        } else if (!(obj instanceof GoalRow)) {
            return false;
        } else {
            GoalRow goalRow = (GoalRow) obj;
            // Values are compared with Checks.areEqual in constructor parameter order, and the
            // first mismatch found decides the result.
            if (!Checks.areEqual(this.contestChatType, goalRow.contestChatType)) {
                return false;
            }
            // A differing messageId gives char 28, skips the whole block and falls through to the
            // final return false.
            if ((!Checks.areEqual(this.messageId, goalRow.messageId) ? (char) 28 : 'G') == 'G') {
                if (!Checks.areEqual(this.channelUrl, goalRow.channelUrl)) {
                    return false;
                }
                if (!Checks.areEqual(this.channelCustomType, goalRow.channelCustomType)) {
                    return false;
                }
                if (!Checks.areEqual(this.channelMemberCount, goalRow.channelMemberCount)) {
                    return false;
                }
                // The comparison yields '\'' only when the contestIds differ, so a mismatch
                // returns false.
                if ((Checks.areEqual(this.contestId, goalRow.contestId) ? (char) 11 : '\'') == '\'') {
                    return false;
                }
                // For a contestType mismatch the result comes from the parity of stateSeed plus
                // 103 rather than a constant; isReply and tourId mismatches are handled the same
                // way.
                if (!Checks.areEqual(this.contestType, goalRow.contestType)) {
                    int i5 = stateSeed + 103;
                    counterState = i5 % 128;
                    return i5 % 2 != 0;
                }
                if (!Checks.areEqual(this.hasUrl, goalRow.hasUrl)) {
                    return false;
                } else if (!Checks.areEqual(this.isAdmin, goalRow.isAdmin)) {
                    int i7 = counterState + 33;
                    stateSeed = i7 % 128;
                    int i8 = i7 % 2;
                    return false;
                } else {
                    if (!Checks.areEqual(this.isReply, goalRow.isReply)) {
                        int i9 = stateSeed + 1;
                        counterState = i9 % 128;
                        return i9 % 2 != 0;
                    }
                    // A mismatched mediaType yields '\f' and returns false; the same inverted
                    // pattern guards otherUserId, parentMessageSenderId and tourId.
                    if ((Checks.areEqual(this.mediaType, goalRow.mediaType) ? (char) 20 : '\f') == '\f') {
                        return false;
                    } else if (!Checks.areEqual(this.messageType, goalRow.messageType)) {
                        int i11 = counterState + 31;
                        stateSeed = i11 % 128;
                        int i12 = counterState + 5;
                        stateSeed = i12 % 128;
                        int i13 = i12 % 2;
                        return false;
                    } else if (!Checks.areEqual(this.messageLength, goalRow.messageLength)) {
                        return false;
                    } else {
                        if ((Checks.areEqual(this.otherUserId, goalRow.otherUserId) ? (char) 7 : '=') == '=') {
                            return false;
                        }
                        if (!Checks.areEqual(this.parentMessage, goalRow.parentMessage)) {
                            return false;
                        }
                        if ((Checks.areEqual(this.parentMessageSenderId, goalRow.parentMessageSenderId) ? 'V' : (char) 26) == 26) {
                            return false;
                        }
                        if (!Checks.areEqual(this.parentMessageType, goalRow.parentMessageType)) {
                            return false;
                        }
                        if (!Checks.areEqual(this.source, goalRow.source)) {
                            return false;
                        }
                        if ((Checks.areEqual(this.tourId, goalRow.tourId) ? 'E' : '<') != 'E') {
                            int i14 = counterState + 123;
                            stateSeed = i14 % 128;
                            return i14 % 2 == 0;
                        }
                        if (!Checks.areEqual(this.url, goalRow.url)) {
                            int i15 = stateSeed + 47;
                            counterState = i15 % 128;
                            int i16 = i15 % 2;
                            return false;
                        }
                        // Reached only after every comparison has matched.
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Each value contributes its own hashCode, or 0 when null, folded in the same order as the
     * equals comparisons with the usual multiply-by-31 step.
     */
    public final int hashCode() {
        ContestChatType contestChatType = this.contestChatType;
        int hashCode = contestChatType != null ? contestChatType.hashCode() : 0;
        int hashCode2 = this.messageId.hashCode();
        int hashCode3 = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int hashCode4 = channelCustomType != null ? channelCustomType.hashCode() : 0;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode5 = channelMemberCount != null ? channelMemberCount.hashCode() : 0;
        ContestId contestId = this.contestId;
        int hashCode6 = contestId != null ? contestId.hashCode() : 0;
        ContestType contestType = this.contestType;
        int hashCode7 = contestType != null ? contestType.hashCode() : 0;
        HasUrl hasUrl = this.hasUrl;
        int hashCode8 = hasUrl != null ? hasUrl.hashCode() : 0;
        IsAdmin isAdmin = this.isAdmin;
        int hashCode9 = isAdmin != null ? isAdmin.hashCode() : 0;
        IsReply isReply = this.isReply;
        int hashCode10 = isReply != null ? isReply.hashCode() : 0;
        MediaType mediaType = this.mediaType;
        int hashCode11;
        if (mediaType == null) {
            // Counter steps in the null branches change only the shared counters, never the hash.
            int i = stateSeed + 115;
            counterState = i % 128;
            int i2 = i % 2;
            hashCode11 = 0;
        } else {
            hashCode11 = mediaType.hashCode();
        }
        MessageType messageType = this.messageType;
        int hashCode12;
        if (messageType == null) {
            int i3 = counterState + 115;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            hashCode12 = 0;
        } else {
            hashCode12 = messageType.hashCode();
        }
        MessageLength messageLength = this.messageLength;
        int hashCode13 = messageLength != null ? messageLength.hashCode() : 0;
        OtherUserId otherUserId = this.otherUserId;
        int hashCode14;
        if (otherUserId == null) {
            int i5 = stateSeed + 1;
            counterState = i5 % 128;
            int i6 = i5 % 2;
            hashCode14 = 0;
        } else {
            hashCode14 = otherUserId.hashCode();
        }
        ParentMessage parentMessage = this.parentMessage;
        int hashCode15 = parentMessage != null ? parentMessage.hashCode() : 0;
        ParentMessageSenderId parentMessageSenderId = this.parentMessageSenderId;
        int hashCode16;
        if (parentMessageSenderId == null) {
            int i7 = counterState + 57;
            stateSeed = i7 % 128;
            int i8 = i7 % 2;
            hashCode16 = 0;
        } else {
            hashCode16 = parentMessageSenderId.hashCode();
            int i9 = stateSeed + 65;
            counterState = i9 % 128;
            int i10 = i9 % 2;
        }
        ParentMessageType parentMessageType = this.parentMessageType;
        int hashCode17;
        if (parentMessageType == null) {
            int i11 = counterState + 71;
            stateSeed = i11 % 128;
            int i12 = i11 % 2;
            hashCode17 = 0;
        } else {
            hashCode17 = parentMessageType.hashCode();
        }
        Source source = this.source;
        int hashCode18;
        if (source == null) {
            int i13 = counterState + 109;
            stateSeed = i13 % 128;
            int i14 = i13 % 2;
            hashCode18 = 0;
        } else {
            hashCode18 = source.hashCode();
        }
        TourId tourId = this.tourId;
        int hashCode19;
        if (tourId == null) {
            int i15 = stateSeed + 19;
            counterState = i15 % 128;
            int i16 = i15 % 2;
            hashCode19 = 0;
        } else {
            hashCode19 = tourId.hashCode();
        }
        Url url = this.url;
        int hashCode20 = url != null ? url.hashCode() : 0;
        // With values hashing to h1, h2 and h3 the fold starts as ((h1*31+h2)*31+h3); int overflow
        // wraps silently, so equal inputs still give equal results.
        return ((((((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + hashCode16) * 31 + hashCode17) * 31 + hashCode18) * 31 + hashCode19) * 31 + hashCode20;
    }

    /**
     * Writes every value, null or not, in constructor parameter order under the MessageSent label
     * with underscore-prefixed names; null values print as null through StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageSent(_contestChatType=");
        sb.append(this.contestChatType);
        sb.append(", _messageId=");
        sb.append(this.messageId);
        sb.append(", _channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", _channel_custom_type=");
        sb.append(this.channelCustomType);
        sb.append(", _channel_member_count=");
        sb.append(this.channelMemberCount);
        sb.append(", _contestId=");
        sb.append(this.contestId);
        sb.append(", _contestType=");
        sb.append(this.contestType);
        sb.append(", _hasURL=");
        sb.append(this.hasUrl);
        sb.append(", _isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", _isReply=");
        sb.append(this.isReply);
        sb.append(", _media_type=");
        sb.append(this.mediaType);
        sb.append(", _messageType=");
        sb.append(this.messageType);
        sb.append(", _message_length=");
        sb.append(this.messageLength);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(", _parentMessage=");
        sb.append(this.parentMessage);
        sb.append(", _parentMessageSenderId=");
        sb.append(this.parentMessageSenderId);
        sb.append(", _parentMessageType=");
        sb.append(this.parentMessageType);
        sb.append(", _source=");
        sb.append(this.source);
        sb.append(", _tourId=");
        sb.append(this.tourId);
        sb.append(", _url=");
        sb.append(this.url);
        sb.append(')');
        String obj = sb.toString();
        // The returned text is built before this step, so the counter update cannot change it.
        int i = stateSeed + 115;
        counterState = i % 128;
        if ((i % 2 != 0 ? (char) 19 : ')') != 19) {
            return obj;
        }
        ((GoalRow) null).superHashCode();
        return obj;
    }

    // Advances counterState from stateSeed and returns the raw step.
    private static int stepFromSeed(int increment) {
        // With stateSeed 1 and increment 93 this returns 94 and sets counterState to 94; callers
        // test the parity of this unreduced sum.
        int i = stateSeed + increment;
        counterState = i % 128;
        return i;
    }

    // Advances stateSeed from counterState and returns the raw step.
    private static int stepFromCounter(int increment) {
        // With counterState 94 and increment 69 this returns 163 and stores 35 in stateSeed; the
        // parity test at the call site sees 163, which is odd.
        int i = counterState + increment;
        stateSeed = i % 128;
        return i;
    }

    // Null default of an omitted argument; the step is only taken for its counter update.
    private static <T> T omitted(int step) {
        return null;
    }

    // Null default of an omitted argument that fails on a null receiver when tripped.
    private static <T> T omittedOrFail(boolean tripped) {
        // The caller supplies tripped as a parity test on a counter step, such as
        // stepFromCounter(69) % 2 == 0.
        if (tripped) {
            ((GoalRow) null).superHashCode();
        }
        return null;
    }

    // Null default of an omitted argument that divides by zero when tripped.
    private static <T> T omittedOrDivide(boolean tripped) {
        if (tripped) {
            int quotient = 94 / 0;
        }
        return null;
    }

    /**
     * super.hashCode() here is Object's identity hash, not the value-based hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
