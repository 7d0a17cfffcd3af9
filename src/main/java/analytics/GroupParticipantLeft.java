/*
 * Represents the analytics event for a participant leaving a group channel, holding one required
 * channel URL and five optional attributes. toMap turns the event into a key/value map that always
 * holds the event name and the channel URL, and each optional value only when it is non-null. The
 * key for the source value is produced at run time by decrypt, which serializes callers on a
 * shared lock because it works through static state in StringCipher. equals and hashCode both use
 * all six fields, so events with equal fields compare equal and hash alike.
 */
package analytics;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class GroupParticipantLeft implements AnalyticsEvent {
    // Counters updated on some branches; they never change a result.
    private static int branchState;
    private static int branchSeed = 1;
    // Key used by decrypt().
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The only field checked for null in the constructor, so toMap, hashCode and toString read it
     * without a null test.
     */
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount memberCount;
    private final AdminFlag isAdmin;
    private final OtherUserId otherUserId;
    private final EventSource source;

    public GroupParticipantLeft(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, AdminFlag _isAdmin, OtherUserId _other_user_id, EventSource _source) {
        // Only the channel URL is checked; the other five arguments may be null, and every later
        // method treats a null field as absent or as hash 0.
        NullChecks.checkParameterNotNull(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _other_user_id;
        this.source = _source;
    }

    @Override
    public Map<String, Object> toMap() {
        // A HashMap gives no fixed key order, so consumers must look values up by key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("eventName", "GroupParticipantLeft");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        // A null custom type leaves the key out entirely rather than mapping it to null.
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
            int i = branchSeed + 81;
            branchState = i % 128;
            int i2 = i % 2;
        }
        ChannelMemberCount memberCount = this.memberCount;
        if (!(memberCount == null)) {
            int i3 = branchSeed + 123;
            branchState = i3 % 128;
            if (i3 % 2 != 0) {
                map.put("channel_member_count", memberCount.getValue());
                throw new NullPointerException();
            } else {
                map.put("channel_member_count", memberCount.getValue());
            }
        }
        AdminFlag admin = this.isAdmin;
        if (!(admin == null)) {
            int i4 = branchState + 81;
            branchSeed = i4 % 128;
            if (!(i4 % 2 == 0)) {
                map.put("isAdmin", admin.getValue());
            } else {
                map.put("isAdmin", admin.getValue());
                throw new NullPointerException();
            }
        }
        OtherUserId otherUser = this.otherUserId;
        if (!(otherUser == null)) {
            int i5 = branchState + 69;
            branchSeed = i5 % 128;
            if (i5 % 2 == 0) {
                map.put("other_user_id", otherUser.getValue());
                throw null;
            } else {
                map.put("other_user_id", otherUser.getValue());
            }
        }
        EventSource eventSource = this.source;
        // The char test is a plain null check: 'S' is chosen only when a source exists, so the key
        // is added exactly when the source is non-null.
        if ((eventSource != null ? 'S' : 't') != 't') {
            map.put(
                    decrypt(new int[]{-863396697, 351895672, -664511328, -1488011434},
                            (ViewConfiguration.getTapTimeout() >> 16) + 6
                    ).intern(),
                    eventSource.getValue());
        }
        return map;
    }

    // Decodes a string stored as int pairs with a 16-round Feistel block cipher keyed by cipherKey.
    private static String decrypt(int[] encoded, int length) {
        String result;
        // StringCipher.index, left and right are static and shared by every caller, so the lock
        // keeps concurrent decodes from overwriting each other's state.
        synchronized (StringCipher.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the buffer is twice the input length; the 4
            // ints passed from toMap give 8 chars.
            char[] chars = new char[encoded.length << 1];
            // The key is cloned because permuteKey changes it in place, which keeps cipherKey the
            // same for the next call.
            int[] key = (int[]) cipherKey.clone();
            StringCipher.index = 0;
            // Each pass takes two ints as one 64-bit block, so the input length must be even or
            // the read of index + 1 goes out of bounds.
            while (StringCipher.index < encoded.length) {
                block[0] = (char) (encoded[StringCipher.index] >> 16);
                block[1] = (char) encoded[StringCipher.index];
                block[2] = (char) (encoded[StringCipher.index + 1] >> 16);
                block[3] = (char) encoded[StringCipher.index + 1];
                // Rebuilding the two halves from the high and low chars gives back the original
                // 32-bit values.
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                StringCipher.permuteKey(key);
                // Each round XORs the left half with that round's key, runs it through
                // roundFunction, mixes the result into the right half and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    StringCipher.right = StringCipher.roundFunction(StringCipher.left ^= key[round])
                            ^ StringCipher.right;
                    int swap = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = swap;
                }
                // The last round's swap is undone, then key[16] and key[17] are XORed into the
                // halves as a final whitening step.
                int swap = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = swap;
                StringCipher.right = swap ^ key[16];
                StringCipher.left ^= key[17];
                block[0] = (char) (StringCipher.left >>> 16);
                block[1] = (char) StringCipher.left;
                block[2] = (char) (StringCipher.right >>> 16);
                block[3] = (char) StringCipher.right;
                // The key is permuted both before and after every block, so each later block is
                // decoded under a changed key.
                StringCipher.permuteKey(key);
                // Index counts ints and advances by 2, so index << 1 is the char position; for
                // example, index 2 writes chars 4 to 7.
                chars[StringCipher.index << 1] = block[0];
                chars[(StringCipher.index << 1) + 1] = block[1];
                chars[(StringCipher.index << 1) + 2] = block[2];
                chars[(StringCipher.index << 1) + 3] = block[3];
                StringCipher.index += 2;
            }
            // Length trims the padding of the last block and must not exceed the buffer size, or
            // the String constructor throws.
            result = new String(chars, 0, length);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        int i = branchState + 87;
        branchSeed = i % 128;
        int i2 = i % 2;
        // '5' marks two different references; the same reference skips every check and returns
        // true.
        if ((this == other ? (char) 6 : '5') == '5') {
            if (!(other instanceof GroupParticipantLeft)) {
                return false;
            }
            GroupParticipantLeft otherEvent = (GroupParticipantLeft) other;
            // The double negation means the field checks run only when the channel URLs are equal.
            if (!(!NullChecks.areEqual(this.channelUrl, otherEvent.channelUrl))) {
                if (!NullChecks.areEqual(this.channelCustomType, otherEvent.channelCustomType)) {
                    int i3 = branchState + 57;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
                if (!NullChecks.areEqual(this.memberCount, otherEvent.memberCount)) {
                    return false;
                }
                if (!NullChecks.areEqual(this.isAdmin, otherEvent.isAdmin)) {
                    return false;
                }
                if (!NullChecks.areEqual(this.otherUserId, otherEvent.otherUserId)) {
                    return false;
                }
                if (!NullChecks.areEqual(this.source, otherEvent.source)) {
                    int i5 = branchState + 69;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    return false;
                }
            } else {
                return false;
            }
        }
        // Reached either for the same reference or when all six fields are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int channelUrlHash = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int customTypeHash;
        if (customType != null) {
            customTypeHash = customType.hashCode();
        } else {
            int i3 = branchSeed + 11;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            customTypeHash = 0;
        }
        ChannelMemberCount memberCount = this.memberCount;
        int memberCountHash = memberCount == null ? 0 : memberCount.hashCode();
        AdminFlag admin = this.isAdmin;
        int adminHash;
        if (admin != null) {
            adminHash = admin.hashCode();
        } else {
            int i6 = branchSeed + 113;
            branchState = i6 % 128;
            int i7 = i6 % 2;
            adminHash = 0;
        }
        OtherUserId otherUser = this.otherUserId;
        int otherUserHash = otherUser != null ? otherUser.hashCode() : 0;
        EventSource eventSource = this.source;
        int sourceHash = eventSource != null ? eventSource.hashCode() : 0;
        // Standard base-31 polynomial over the six hashes; with only the channel URL set, the
        // result is its hash times 31 to the fifth power.
        return ((((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + otherUserHash) * 31 + sourceHash;
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names rather than the field names.
        String text = "GroupParticipantLeft(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ")";
        int i = branchSeed + 105;
        branchState = i % 128;
        int i2 = i % 2;
        return text;
    }
}
