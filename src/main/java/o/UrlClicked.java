/*
 * Immutable analytics event for a URL click that getProperties flattens into a key-to-value map
 * tagged with the event name. Only channelUrl and url are required; the other seven values are
 * optional and each is written to the map only when present. One key is built at call time by the
 * private unpack routine, which holds a lock on LayoutState while it uses that class's shared
 * static index, current and rotation fields. equals and hashCode cover all nine fields and treat
 * absent optional values the same way.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class UrlClicked implements AnalyticsEvent {
    private final Metrics channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final ExtraValue extra;
    private final IsGroup isGroup;
    private final OtherUserId otherUserId;
    private final Source source;
    private final Url url;
    // Subtracted from every character when decoding a string.
    private static int charOffset = 101;
    // Counters updated along many paths; they never affect any result.
    private static int tickB = 0;
    private static int tickA = 1;

    /**
     * Only the two required arguments go through addFragmentOnAttachListener.Instrument; the seven
     * optional ones are stored as given and may be null.
     */
    public UrlClicked(Metrics _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, ExtraValue extra, IsGroup isGroup, OtherUserId otherUserId, Source source, Url _url) {
        addFragmentOnAttachListener.Instrument(_channelUrl, "_channelUrl");
        addFragmentOnAttachListener.Instrument(_url, "_url");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.extra = extra;
        this.isGroup = isGroup;
        this.otherUserId = otherUserId;
        this.source = source;
        this.url = _url;
    }

    @Override // o.AnalyticsEvent
    public final Map<String, Object> getProperties() {
        // Each call builds a new map; an absent optional value produces no key at all rather than
        // a null entry.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "UrlClicked");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            int tick = tickB + 83;
            tickA = tick % 128;
            int parity = tick % 2;
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        ExtraValue extra = this.extra;
        if (extra != null) {
            int tick = tickB + 111;
            tickA = tick % 128;
            int parity = tick % 2;
            map.put("", extra.getValue());
        }
        IsGroup isGroup = this.isGroup;
        if (isGroup != null) {
            map.put("isGroup", isGroup.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            map.put("other_user_id", otherUserId.getValue());
        }
        Source source = this.source;
        if (source != null) {
            // The key is produced by unpack from arguments computed from the current thread's
            // priority and id, and intern() returns the pooled String instance for it.
            map.put(unpack(new char[0], true, 6 + (android.os.Process.getThreadPriority(0) + 20 >> 6), 210 + TextUtils.indexOf("", "", 0, 0), 5 + (android.os.Process.myTid() >> 22)).intern(), source.getValue());
        }
        // getProperties relies on url and channelUrl being non-null, since both are read without a
        // check.
        map.put("url", this.url.getValue());
        return map;
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private static String unpack(char[] chars, boolean reverse, int length, int shift, int rotation) {
        String str;
        // The lock guards LayoutState's static index, current and rotation fields, which the loops
        // below use as working variables, so concurrent calls cannot overwrite each other's
        // counters.
        synchronized (LayoutState.lock) {
            // Preconditions: chars holds at least length elements and rotation is at most length;
            // otherwise the reads or array copies throw.
            char[] decoded = new char[length];
            LayoutState.index = 0;
            while (LayoutState.index < length) {
                LayoutState.current = chars[LayoutState.index];
                // Each output char is the input plus shift minus charOffset in char arithmetic, so
                // it wraps modulo 65536; for example, a shift of 210 nets +109.
                decoded[LayoutState.index] = (char) (LayoutState.current + shift);
                decoded[LayoutState.index] -= charOffset;
                LayoutState.index++;
            }
            if (rotation > 0) {
                LayoutState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // These two copies rotate left by rotation places: for "abcde" with rotation 2,
                // "ab" moves to the end and the result is "cdeab".
                System.arraycopy(copy, 0, decoded, length - LayoutState.rotation, LayoutState.rotation);
                System.arraycopy(copy, LayoutState.rotation, decoded, 0, length - LayoutState.rotation);
            }
            // Reversal runs after rotation, and the order matters: "cdeab" reversed gives "baedc",
            // whereas reversing "abcde" first and then rotating would give "cbaed".
            if (reverse) {
                char[] reversed = new char[length];
                LayoutState.index = 0;
                while (LayoutState.index < length) {
                    reversed[LayoutState.index] = decoded[(length - LayoutState.index) - 1];
                    LayoutState.index++;
                }
                decoded = reversed;
            }
            // The String is built inside the lock from the local array, so the returned value does
            // not depend on later changes to LayoutState.
            str = new String(decoded);
        }
        return str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks run in field order, channelUrl first and url last, with each pair compared by
        // addFragmentOnAttachListener.valueOf; any mismatch, or an argument that is not a
        // UrlClicked (including null), yields false.
        if (obj instanceof UrlClicked) {
            UrlClicked other = (UrlClicked) obj;
            if (addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) {
                if (addFragmentOnAttachListener.valueOf(this.channelCustomType, other.channelCustomType)) {
                    if (addFragmentOnAttachListener.valueOf(this.channelMemberCount, other.channelMemberCount)
                            && addFragmentOnAttachListener.valueOf(this.isAdmin, other.isAdmin)) {
                        if (!addFragmentOnAttachListener.valueOf(this.extra, other.extra)) {
                            return false;
                        }
                        if (addFragmentOnAttachListener.valueOf(this.isGroup, other.isGroup)) {
                            if (!addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId)) {
                                return false;
                            }
                            if (!addFragmentOnAttachListener.valueOf(this.source, other.source)) {
                                int tick = tickB + 45;
                                tickA = tick % 128;
                                int parity = tick % 2;
                                return false;
                            }
                            if (!addFragmentOnAttachListener.valueOf(this.url, other.url)) {
                                int tick = tickB + 53;
                                tickA = tick % 128;
                                int parity = tick % 2;
                                return false;
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                int tick = tickB + 43;
                tickA = tick % 128;
                int parity = tick % 2;
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The same 31-multiplier polynomial over nine fields in declaration order; each null
        // optional value contributes 0, while channelUrl and url are hashed directly and must be
        // non-null.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int customTypeHash;
        if (channelCustomType == null) {
            customTypeHash = 0;
        } else {
            customTypeHash = channelCustomType.hashCode();
            int tick = tickA + 69;
            tickB = tick % 128;
            int parity = tick % 2;
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int memberCountHash = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        IsAdmin isAdmin = this.isAdmin;
        int isAdminHash = isAdmin == null ? 0 : isAdmin.hashCode();
        ExtraValue extra = this.extra;
        int extraHash = extra == null ? 0 : extra.hashCode();
        IsGroup isGroup = this.isGroup;
        int isGroupHash;
        if (isGroup != null) {
            isGroupHash = isGroup.hashCode();
        } else {
            int tick = tickB + 39;
            tickA = tick % 128;
            int parity = tick % 2;
            isGroupHash = 0;
        }
        OtherUserId otherUserId = this.otherUserId;
        int otherUserIdHash = otherUserId == null ? 0 : otherUserId.hashCode();
        Source source = this.source;
        int sourceHash = 0;
        if (source == null) {
            int tick = tickA + 27;
            tickB = tick % 128;
            int parity = tick % 2;
        } else {
            sourceHash = source.hashCode();
        }
        // Example: with every hash 0 except source at 1 and url at 3, the result is 1*31 + 3 = 34.
        return (((((((hashCode * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + extraHash) * 31 + isGroupHash) * 31 + otherUserIdHash) * 31 + sourceHash) * 31 + this.url.hashCode();
    }

    public final String toString() {
        // Null optional values print as null, so the string always shows all nine fields.
        String str = new StringBuilder().append("UrlClicked(_channelUrl=").append(this.channelUrl).append(", _channel_custom_type=").append(this.channelCustomType).append(", _channel_member_count=").append(this.channelMemberCount).append(", _isAdmin=").append(this.isAdmin).append("").append(this.extra).append(", _isGroup=").append(this.isGroup).append(", _other_user_id=").append(this.otherUserId).append(", _source=").append(this.source).append(", _url=").append(this.url).append(')').toString();
        int tick = tickA + 117;
        tickB = tick % 128;
        int parity = tick % 2;
        return str;
    }
}
