/*
 * Builds the property map for an analytics event that reports a failed chat image upload, from one
 * required channel URL and five optional values. The constructor checks only the channel URL for
 * null. getProperties always writes the event name and channel URL, then adds each optional value
 * under its key only when it is present. The key for the source value is not a literal:
 * getProperties produces it through the private decode routine, which rebuilds a string from the
 * static encoded tables under a shared lock. equals, hashCode and toString cover all six fields in
 * the same order.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageUploadFailedEvent implements AnalyticsEvent {
    /**
     * Added to the offset passed to decode to form indexes into the encoded table; decode never
     * changes it.
     */
    private static int keyOffset = 363911119;
    /**
     * decode reads this table only while encodedBytes is null; it is never assigned in this class.
     */
    private static short[] encodedShorts;
    private static int toggleState = 1;
    private static int toggleSeed;
    /**
     * decode adds this to firstChar to get the first character of the result.
     */
    private static int charBase = -1519525283;
    /**
     * decode adds this to the requested length; if the sum is exactly -1, decode reads the length
     * from the table instead.
     */
    private static int lengthBase = 33;
    /**
     * Encoded table that decode reads, walking from a computed end index toward lower indexes.
     */
    private static byte[] encodedBytes = {-61, -78, -66, -57, -67, 0};
    private final ChannelUrl _channelUrl;
    private final ChannelCustomType _channel_custom_type;
    private final ChannelMemberCount _channel_member_count;
    private final AdminFlag _isAdmin;
    private final OtherUserId _other_user_id;
    private final Source _source;

    /**
     * Only the channel URL is checked for null, because getProperties and hashCode dereference it
     * without a check. The other five arguments may be null, and a null one is then left out of
     * the property map.
     */
    public ChatImageUploadFailedEvent(ChannelUrl _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, AdminFlag adminFlag, OtherUserId otherUserId, Source source) {
        NullChecks.checkParameterNotNull(_channelUrl, "_channelUrl");
        this._channelUrl = _channelUrl;
        this._channel_custom_type = channelCustomType;
        this._channel_member_count = channelMemberCount;
        this._isAdmin = adminFlag;
        this._other_user_id = otherUserId;
        this._source = source;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatImageUploadFailed");
        map.put("channelUrl", this._channelUrl.getValue());
        ChannelCustomType channelCustomType = this._channel_custom_type;
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this._channel_member_count;
        if (channelMemberCount != null) {
            toggleState = (toggleSeed + 25) % 128;
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        AdminFlag adminFlag = this._isAdmin;
        if (adminFlag != null) {
            toggleState = (toggleSeed + 69) % 128;
            map.put("isAdmin", adminFlag.getValue());
        }
        OtherUserId otherUserId = this._other_user_id;
        if (otherUserId != null) {
            int i = toggleState + 57;
            toggleSeed = i % 128;
            map.put("other_user_id", otherUserId.getValue());
            if (i % 2 != 0) {
                // throws NullPointerException on odd counter values
                int length = ((Object[]) null).length;
            }
        }
        // The source key is produced by decode and then interned, so repeated calls share one
        // String instance for that key.
        Source source = this._source;
        if (source != null) {
            // the key is decoded at runtime
            int offset = -363911119 - ExpandableListView.getPackedPositionType(0L);
            int firstChar = MotionEvent.axisFromString("") + 1519525399;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // These arguments are built from platform calls and constants; decode combines them
            // with the static bases to choose the table position, length, first character, shift
            // and mask.
            map.put(decode(offset, firstChar, (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62),
                    -27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (-16777216 - Color.rgb(0, 0, 0)))
                    .intern(), source.getValue());
        }
        return map;
    }

    /**
     * Rebuilds a string as a chain of differences. The first character is firstChar plus charBase,
     * and each later character is the previous one plus ((table value + shift) ^ mask), reading
     * the table backward. The byte table is used whenever it is non-null; otherwise the short
     * table is used.
     */
    private static String decode(int offset, int firstChar, short shift, int lengthSeed, byte mask) {
        String result;
        // All progress lives in static StringDecoderState fields, so the lock stops two concurrent
        // decodes from overwriting each other's index and previous character.
        synchronized (StringDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            // A computed length of exactly -1 means the length is stored in the table at keyOffset
            // + offset, and reading it there moves the start index up by one.
            boolean lengthFromData = length == -1;
            if (lengthFromData) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[keyOffset + offset] + lengthBase);
                } else {
                    length = (short) (encodedShorts[keyOffset + offset] + lengthBase);
                }
            }
            // A zero or negative length skips the loop and yields an empty string.
            if (length > 0) {
                // Points at the last table entry for this string; the loop post-decrements it, so
                // entries are read from high index to low.
                StringDecoderState.index = offset + length - 2 + keyOffset + (lengthFromData ? 1 : 0);
                StringDecoderState.current = (char) (firstChar + charBase);
                builder.append(StringDecoderState.current);
                StringDecoderState.previous = StringDecoderState.current;
                // count starts at 1 because the first character came from firstChar, not from the
                // table, so the loop reads length - 1 entries; for example, length 4 reads three
                // entries.
                StringDecoderState.count = 1;
                while (StringDecoderState.count < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[StringDecoderState.index--];
                        // The sum is cast back to byte before the XOR, so it wraps into -128..127;
                        // the final char cast wraps the new character into 0..65535.
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = encodedShorts[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Compares the six fields in declaration order with NullChecks.areEqual and returns false at
     * the first mismatch; an object of any other type is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageUploadFailedEvent)) {
            toggleState = (toggleSeed + 97) % 128;
            return false;
        }
        ChatImageUploadFailedEvent other = (ChatImageUploadFailedEvent) obj;
        if (!NullChecks.areEqual(this._channelUrl, other._channelUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(this._channel_custom_type, other._channel_custom_type)) {
            toggleState = (toggleSeed + 111) % 128;
            return false;
        }
        if (!NullChecks.areEqual(this._channel_member_count, other._channel_member_count)) {
            toggleSeed = (toggleState + 31) % 128;
            return false;
        }
        if (!NullChecks.areEqual(this._isAdmin, other._isAdmin)) {
            toggleSeed = (toggleState + 49) % 128;
            return false;
        }
        if (!NullChecks.areEqual(this._other_user_id, other._other_user_id)) {
            return false;
        }
        if (!NullChecks.areEqual(this._source, other._source)) {
            int i = toggleSeed + 37;
            toggleState = i % 128;
            // an even counter value lets a differing source still compare equal
            return i % 2 == 0;
        }
        toggleState = (toggleSeed + 105) % 128;
        return true;
    }

    /**
     * Uses the usual 31-based combination, with each null optional field counted as 0. For
     * example, when all five optional fields are null, the result is the channel URL's hash times
     * 31^5 (28629151), wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int hashCode = this._channelUrl.hashCode();
        ChannelCustomType channelCustomType = this._channel_custom_type;
        int customTypeHash = channelCustomType != null ? channelCustomType.hashCode() : 0;
        ChannelMemberCount channelMemberCount = this._channel_member_count;
        int memberCountHash = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        AdminFlag adminFlag = this._isAdmin;
        int adminHash;
        if (adminFlag == null) {
            toggleState = (toggleSeed + 101) % 128;
            adminHash = 0;
        } else {
            adminHash = adminFlag.hashCode();
        }
        OtherUserId otherUserId = this._other_user_id;
        int otherUserHash;
        if (otherUserId == null) {
            toggleState = (toggleSeed + 125) % 128;
            otherUserHash = 0;
        } else {
            otherUserHash = otherUserId.hashCode();
        }
        Source source = this._source;
        int sourceHash = source != null ? source.hashCode() : 0;
        return ((((hashCode * 31 + customTypeHash) * 31 + memberCountHash) * 31 + adminHash) * 31 + otherUserHash) * 31 + sourceHash;
    }

    /**
     * Prints each field through its own toString, and shows an absent field as null.
     */
    @Override
    public final String toString() {
        String str = "ChatImageUploadFailed(_channelUrl=" + this._channelUrl + ", _channel_custom_type=" + this._channel_custom_type + ", _channel_member_count=" + this._channel_member_count + ", _isAdmin=" + this._isAdmin + ", _other_user_id=" + this._other_user_id + ", _source=" + this._source + ')';
        int i = toggleState + 107;
        toggleSeed = i % 128;
        if (i % 2 != 0) {
            // throws NullPointerException on odd counter values
            int length = ((Object[]) null).length;
        }
        return str;
    }
}
