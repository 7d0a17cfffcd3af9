/*
 * Analytics event carrying a required channel URL and five optional properties, flattened by toMap
 * into a map with eventName "GroupParticipantLeaveInitiated", with field-based equality, hashing
 * and text form. toMap, equals, hashCode and toString also advance two static counters, sequence
 * and lastSequence, shared by all instances, and their parity picks between branches. The map key
 * for the source value is built at run time by decode, which reads a static character table under
 * a shared lock.
 */
package app;

import android.media.AudioTrack;

import java.util.HashMap;
import java.util.Map;

public final class GroupParticipantLeaveInitiated implements AnalyticsEvent {
    /**
     * Chooses which of decode's three input arrays is read; while true, only byteCodes is used and
     * the other two arguments may be null.
     */
    private static boolean decodeModeFirst = true;
    /**
     * sequence and lastSequence stay within 0..127 because every update takes % 128 of a
     * non-negative sum; each update reads one counter and writes the other.
     */
    private static int sequence = 1;
    private static int lastSequence = 0;
    /**
     * Consulted by decode only when decodeModeFirst is false, to choose charCodes over intCodes.
     */
    private static boolean decodeModeSecond = true;
    /**
     * Subtracted in decode from each table character to give the output character.
     */
    private static int decodeOffset = 68;
    /**
     * Lookup table for decode; every index computed there must fall within its six entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static char[] decodeAlphabet = new char[]{'\u00b7', '\u00b3', '\u00b9', '\u00b6', '\u00a7', '\u00a9'};
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelType;
    private final ChannelMemberCountProperty memberCount;
    private final IsAdminProperty isAdmin;
    private final OtherUserIdProperty otherUserId;
    private final SourceProperty source;
    /**
     * Only _channelUrl is checked for null; the other five properties may be null and are then
     * left out of toMap and count as 0 in hashCode.
     */
    public GroupParticipantLeaveInitiated(ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty _channel_custom_type, ChannelMemberCountProperty _channel_member_count, IsAdminProperty _isAdmin, OtherUserIdProperty _other_user_id, SourceProperty _source) {
        KotlinChecks.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _other_user_id;
        this.source = _source;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupParticipantLeaveInitiated");
        // channelUrl is required, so this key is present in every map.
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeProperty customType = this.channelType;
        int zero = 0;
        if (customType != null) {
            // Which branch runs depends on the parity of lastSequence + 119: with lastSequence 0
            // the sum is 119, odd, so the else branch records the value and sequence becomes 119.
            int seq = lastSequence + 119;
            sequence = seq % 128;
            if ((seq % 2 == 0 ? 70 : 35) != 35) {
                map.put("channel_custom_type", customType.getValue());
                // Deliberately fails with an ArithmeticException.
                int failure = 80 / 0;
            } else {
                map.put("channel_custom_type", customType.getValue());
            }
        }
        ChannelMemberCountProperty count = this.memberCount;
        if (count != null) {
            map.put("channel_member_count", count.getValue());
            int seq = sequence + 13;
            lastSequence = seq % 128;
            int parity = seq % 2;
        }
        IsAdminProperty admin = this.isAdmin;
        // The 78-or-0 comparison is only a null check on admin.
        if ((admin != null ? 78 : zero) != 0) {
            map.put("isAdmin", admin.getValue());
        }
        OtherUserIdProperty otherUser = this.otherUserId;
        if (otherUser != null) {
            int seq = lastSequence + 25;
            sequence = seq % 128;
            int parity = seq % 2;
            map.put("other_user_id", otherUser.getValue());
        }
        SourceProperty sourceValue = this.source;
        if (sourceValue != null) {
            // The offset passed to decode is 128 minus the sign of AudioTrack.getMaxVolume(): 127
            // for a positive volume, 128 for zero and 129 otherwise; the result is interned so
            // repeated calls share one String instance.
            float maxVolume = AudioTrack.getMaxVolume();
            map.put(decode(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null,
                    new byte[]{-122, -123, -124, -125, -126, -127}).intern(), sourceValue.getValue());
        }
        return map;
    }

    // Builds a string from the codes in reverse order, looked up in decodeAlphabet.
    private static String decode(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes) {
        // decode keeps its loop position in the static DecodeState.length and DecodeState.index,
        // so the whole decode runs under DecodeState.lock to stop concurrent calls from
        // overwriting them mid-loop.
        Object lock = DecodeState.lock;
        synchronized (lock) {
            char[] localEnc = decodeAlphabet;
            int decodeOffset = GroupParticipantLeaveInitiated.decodeOffset;
            boolean firstMode = GroupParticipantLeaveInitiated.decodeModeFirst;
            String result;
            if (firstMode) {
                DecodeState.length = byteCodes.length;
                DecodeState.index = 0;
                int lim_0 = DecodeState.length;
                char[] out = new char[lim_0];

                char char_to_find;
                while (DecodeState.index < DecodeState.length) {
                    // Output position i reads byteCodes[length - 1 - i]; adding offset gives the
                    // table index, and decodeOffset is subtracted from the character found there.
                    char_to_find = localEnc[byteCodes[(lim_0 - 1) - DecodeState.index] + offset];
                    char c = (char) (char_to_find - decodeOffset);
                    out[DecodeState.index] = c;
                    DecodeState.index++;
                }

                result = new String(out);
            } else {
                boolean decodeModeSecond = GroupParticipantLeaveInitiated.decodeModeSecond;
                if (decodeModeSecond) {
                    DecodeState.length = charCodes.length;
                    DecodeState.index = 0;
                    int lim_1 = DecodeState.length;
                    char[] out2 = new char[lim_1];

                    char char_to_find1;
                    while (DecodeState.index < DecodeState.length) {
                        // Unlike the byte branch, offset is subtracted from each code here before
                        // indexing the table.
                        char_to_find1 = localEnc[charCodes[(lim_1 - 1) - DecodeState.index] - offset];
                        char c = (char) (char_to_find1 - decodeOffset);
                        out2[DecodeState.index] = c;
                        DecodeState.index++;
                    }

                    result = new String(out2);
                } else {
                    DecodeState.length = intCodes.length;
                    DecodeState.index = 0;
                    int lim_2 = DecodeState.length;
                    char[] out3 = new char[lim_2];

                    char char_to_find2;
                    while (DecodeState.index < DecodeState.length) {
                        char_to_find2 = localEnc[intCodes[(lim_2 - 1) - DecodeState.index] - offset];
                        char c = (char) (char_to_find2 - decodeOffset);
                        out3[DecodeState.index] = c;
                        DecodeState.index++;
                    }

                    result = new String(out3);
                }
            }

            return result;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupParticipantLeaveInitiated)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; the
        // counter updates on a channelUrl or isAdmin mismatch do not change the result.
        GroupParticipantLeaveInitiated event = (GroupParticipantLeaveInitiated) other;
        if (!KotlinChecks.areEqual(this.channelUrl, event.channelUrl)) {
            int seq = lastSequence + 103;
            sequence = seq % 128;
            int parity = seq % 2;
            int seq2 = lastSequence + 11;
            sequence = seq2 % 128;
            int parity2 = seq2 % 2;
            return false;
        }
        if (!KotlinChecks.areEqual(this.channelType, event.channelType)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.memberCount, event.memberCount)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.isAdmin, event.isAdmin)) {
            int seq = lastSequence + 87;
            sequence = seq % 128;
            int parity = seq % 2;
            return false;
        }
        if (!KotlinChecks.areEqual(this.otherUserId, event.otherUserId)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.source, event.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The parity of sequence + 67 only picks between two branches that compute the same
        // urlHash and typeHash, so the hash does not depend on the counters.
        int seq = sequence + 67;
        lastSequence = seq % 128;
        int parity = seq % 2;
        int sourceHash = 0;
        int otherUserIdHash = 0;
        int urlHash;
        ChannelCustomTypeProperty localChannelType;
        int typeHash;
        if (parity != 0) {
            urlHash = this.channelUrl.hashCode();
            localChannelType = this.channelType;
            if ((localChannelType == null ? 0 : 1) != 0) {
                typeHash = localChannelType.hashCode();
            } else {
                typeHash = 0;
            }
        } else {
            urlHash = this.channelUrl.hashCode();
            localChannelType = this.channelType;
            if ((localChannelType == null ? 0 : 1) == 1) {
                sourceHash = 0;
                typeHash = localChannelType.hashCode();
            } else {
                sourceHash = 0;
                typeHash = 0;
            }
        }
        ChannelMemberCountProperty count = this.memberCount;
        // Each null optional contributes 0; the 60/93 and 20/90 comparisons are plain null checks.
        int countHash = (count == null ? 60 : 93) != 93 ? 0 : count.hashCode();
        IsAdminProperty admin = this.isAdmin;
        int adminHash = (admin == null ? 20 : 90) != 90 ? 0 : admin.hashCode();
        OtherUserIdProperty otherUser = this.otherUserId;
        if (otherUser == null) {
            int seq2 = lastSequence + 75;
            sequence = seq2 % 128;
            int parity2 = seq2 % 2;
        } else {
            otherUserIdHash = otherUser.hashCode();
        }
        SourceProperty sourceValue = this.source;
        if (sourceValue == null) {
            int seq2 = lastSequence + 77;
            sequence = seq2 % 128;
            int parity2 = seq2 % 2;
        } else {
            sourceHash = sourceValue.hashCode();
        }
        // Fields are combined in order with multiplier 31 and int overflow wrapping; with only
        // channelUrl set to hash h the result is h * 31^5 = 28629151h.
        return ((((urlHash * 31 + typeHash) * 31 + countHash) * 31 + adminHash) * 31 + otherUserIdHash) * 31 + sourceHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupParticipantLeaveInitiated(_channelUrl=");
        sb.append(channelUrl);
        sb.append(", _channel_custom_type=");
        sb.append(channelType);
        sb.append(", _channel_member_count=");
        sb.append(memberCount);
        sb.append(", _isAdmin=");
        sb.append(isAdmin);
        sb.append(", _other_user_id=");
        sb.append(otherUserId);
        sb.append(", _source=");
        sb.append(source);
        sb.append(')');
        String str = sb.toString();
        // With lastSequence 0 the sum is 31, odd, so the built string is returned at once; an even
        // sum goes on to the line below.
        int seq = lastSequence + 31;
        sequence = seq % 128;
        if (seq % 2 != 0) {
            return str;
        }
        // Deliberately fails with a NullPointerException.
        ((GroupParticipantLeaveInitiated) null).superHashCode();
        return str;
    }

    /**
     * Gives Object's identity-based hash, bypassing this class's field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
