/*
 * Models a "GroupUnmuted" event in which only the channel URL is required. Custom type, member
 * count, admin flag, other user and event source may each be null, and toMap skips them when
 * absent. Alongside the event fields, toMap, equals, hashCode and toString update two static
 * counters, stateIndex and sequence, which every instance shares, and some branches test their
 * parity. The key for the event source entry is not a literal: the private unscramble helper
 * builds it at call time while holding a lock owned by AnimationDelayState.
 */
package o;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class createRowEqualMatchDimensions implements createRow {

    // Counters that steer the inserted branches below.
    private static int stateIndex;
    /**
     * Starts at 1 while stateIndex starts at 0. Each update stores a sum modulo 128, so both
     * counters stay within 0..127.
     */
    private static int sequence = 1;
    /**
     * Static and never reassigned in the shown methods, so every unscramble call uses the same
     * value.
     */
    private static long xorKey = -8114476730391818114L;

    private final ChannelUrl channelUrl;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUser;
    private final getLastMatchConstraintWidget eventSource;

    public createRowEqualMatchDimensions(ChannelUrl _channelUrl, ChannelCustomType pool, ChannelMemberCount goal, IsAdmin left, OtherUserId otherUser, getLastMatchConstraintWidget widget) {
        // Unlike the participant event classes, only channelUrl goes through
        // addFragmentOnAttachListener.Instrument, and isAdmin is optional here.
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.customType = pool;
        this.memberCount = goal;
        this.isAdmin = left;
        this.otherUser = otherUser;
        this.eventSource = widget;
    }

    @Override // o.createRow
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupUnmuted");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType pool = this.customType;
        if (pool != null) {
            // With stateIndex still at its initial 0, i is 47. That is odd, so the else branch
            // runs and sequence becomes 47.
            int i = stateIndex + 47;
            sequence = i % 128;
            if (i % 2 == 0) {
                map.put("channel_custom_type", pool.getValue());
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                // Both branches put the same channel_custom_type entry.
                map.put("channel_custom_type", pool.getValue());
            }
        }
        ChannelMemberCount goal = this.memberCount;
        if (goal != null) {
            map.put("channel_member_count", goal.getValue());
        }
        IsAdmin left = this.isAdmin;
        // isAdmin is null-checked here because this class allows it to be absent.
        if (!(left == null)) {
            map.put("isAdmin", left.getValue());
        }
        OtherUserId user = this.otherUser;
        // The key written here is "other_user_id" in snake case, unlike the "otherUserId" key of
        // the participant events.
        if (user != null) {
            int i = stateIndex + 121;
            sequence = i % 128;
            if (i % 2 == 0) {
                map.put("other_user_id", user.getValue());
                int quotient = 45 / 0;
            } else {
                map.put("other_user_id", user.getValue());
            }
        }
        getLastMatchConstraintWidget widget = this.eventSource;
        if (widget != null) {
            // The key comes from unscramble and is interned, so repeated calls share one String
            // instance. The widget contributes through valueOf().
            map.put(unscramble(new char[0], 63823 - Color.blue(0)).intern(), widget.valueOf());
        }
        return map;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof createRowEqualMatchDimensions)) {
            return false;
        }
        createRowEqualMatchDimensions dimensions = (createRowEqualMatchDimensions) obj;
        // Fields are compared in declaration order. Mismatches on customType, isAdmin and
        // otherUser also advance a counter before returning false.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, dimensions.channelUrl)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.customType, dimensions.customType)) {
            int i = stateIndex + 125;
            sequence = i % 128;
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.memberCount, dimensions.memberCount)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.isAdmin, dimensions.isAdmin)) {
            int i = sequence + 27;
            stateIndex = i % 128;
            return false;
        }
        // Reached only when channelUrl, customType, memberCount and isAdmin all match; the
        // remaining two fields are checked nested under this test.
        if (addFragmentOnAttachListener.valueOf(this.otherUser, dimensions.otherUser)) {
            if (!addFragmentOnAttachListener.valueOf(this.eventSource, dimensions.eventSource)) {
                int i = stateIndex + 123;
                sequence = i % 128;
                return i % 2 == 0;
            }
            int i = sequence + 59;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return true;
            }
            return true;
        }
        // otherUser differs, so the counter step is recorded and inequality is reported.
        int i = sequence + 61;
        stateIndex = i % 128;
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int customTypeHash;
        int memberCountHash;
        int isAdminHash;
        int otherUserHash;
        int channelUrlHash = this.channelUrl.hashCode();
        // eventSourceHash starts at 0 and is overwritten only when eventSource is set. The other
        // optional fields take 0 through their else branches, some of which also advance a
        // counter.
        int eventSourceHash = 0;
        ChannelCustomType pool = this.customType;
        if (pool == null) {
            int i = stateIndex + 115;
            sequence = i % 128;
            customTypeHash = 0;
        } else {
            customTypeHash = pool.hashCode();
        }
        ChannelMemberCount goal = this.memberCount;
        if (!(goal == null)) {
            memberCountHash = goal.hashCode();
        } else {
            int i = stateIndex + 65;
            sequence = i % 128;
            memberCountHash = 0;
        }
        IsAdmin left = this.isAdmin;
        if (left == null) {
            int i = sequence + 9;
            stateIndex = i % 128;
            isAdminHash = 0;
        } else {
            isAdminHash = left.hashCode();
        }
        OtherUserId user = this.otherUser;
        if (!(user == null)) {
            otherUserHash = user.hashCode();
        } else {
            otherUserHash = 0;
        }
        getLastMatchConstraintWidget widget = this.eventSource;
        if (widget != null) {
            eventSourceHash = widget.hashCode();
        }
        // Uses the same 31-multiplier fold as the other event classes, over six hashes in field
        // order. With every optional field null, the result is channelUrl*28629151, wrapping on
        // int overflow.
        return (((((((((channelUrlHash * 31) + customTypeHash) * 31) + memberCountHash) * 31) + isAdminHash) * 31) + otherUserHash) * 31) + eventSourceHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupUnmuted(_channelUrl=");
        try {
            // Appends the fields in the same order as hashCode; the counter advances only after
            // the text is fully built.
            String text = sb.append(this.channelUrl).append(", _channel_custom_type=").append(this.customType).append(", _channel_member_count=").append(this.memberCount).append(", _isAdmin=").append(this.isAdmin).append(", _other_user_id=").append(this.otherUser).append(", _source=").append(this.eventSource).append(')').toString();
            int i = stateIndex + 93;
            sequence = i % 128;
            return text;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by XOR-ing each char with its position times the key and xorKey.
    private static String unscramble(char[] chars, int key) {
        String decoded;
        // The loop state lives in the static key and index fields of AnimationDelayState, so this
        // lock stops two callers from advancing the same index at once.
        synchronized (AnimationDelayState.lock) {
            AnimationDelayState.key = key;
            char[] result = new char[chars.length];
            AnimationDelayState.index = 0;
            while (AnimationDelayState.index < chars.length) {
                // The XOR is done in long arithmetic, then narrowed to int and then to char,
                // keeping only the low 16 bits of each result.
                result[AnimationDelayState.index] = (char) ((int) (((long) chars[AnimationDelayState.index]) ^ ((long) (((long) AnimationDelayState.index) * ((long) AnimationDelayState.key))) ^ xorKey));
                AnimationDelayState.index++;
            }
            // String(char[]) copies the buffer while the lock is still held, so only the local
            // decoded leaves the block.
            decoded = new String(result);
        }
        return decoded;
    }
}
