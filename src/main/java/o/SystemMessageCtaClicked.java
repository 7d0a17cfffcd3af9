/*
 * Event payload with six fields, four required and two optional (member count and admin flag).
 * toMap always writes the required ones and adds each optional one only when it is non-null, so
 * the map's key set varies between instances. One key is built at run time by decode, which XORs
 * entries of a static char table with a position-dependent product and a fixed char under
 * PreDrawState.lock; equals and hashCode handle the optional fields without dereferencing null.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload {@code SystemMessageCTAClicked}.
 */
public final class SystemMessageCtaClicked implements EventPayload {
    private final ChannelUrlValue channelUrl;
    private final ChannelCustomType channelCustomType;
    private final MemberCount memberCount;
    private final IsAdmin isAdmin;
    private final Source source;
    private final SystemMessageType systemMessageType;

    /**
     * _channel_member_count and _isAdmin are not checked and may be null; toMap and hashCode test
     * them before use.
     */
    public SystemMessageCtaClicked(ChannelUrlValue _channelUrl, ChannelCustomType _channel_custom_type, MemberCount _channel_member_count, IsAdmin _isAdmin, Source _source, SystemMessageType _systemMessageType) {
        Checks.requireNonNull(_channelUrl, "_channelUrl");
        Checks.requireNonNull(_channel_custom_type, "_channel_custom_type");
        Checks.requireNonNull(_source, "_source");
        Checks.requireNonNull(_systemMessageType, "_systemMessageType");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.source = _source;
        this.systemMessageType = _systemMessageType;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "SystemMessageCTAClicked");
        map.put("channelUrl", channelUrl.getValue());
        map.put("channel_custom_type", channelCustomType.getValue());
        // A missing member count leaves the key out entirely rather than mapping it to null.
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }

        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        // decode gets its length, table offset and XOR char from TextUtils and ViewConfiguration
        // at call time; intern returns the pooled instance of the resulting key.
        map.put(decode(5 - TextUtils.indexOf("", '0', 0, 0), ViewConfiguration.getTouchSlop() >> 8, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), source.getValue());
        map.put("systemMessageType", systemMessageType.getValue());

        return map;
    }

    /**
     * For each index i below len, the output char is (i * multiplier) XOR encodedChars[i +
     * secondKey] XOR thirdKey, cast to char so only the low 16 bits survive; at i = 0 the product
     * is 0, so the first char is just the table entry XOR thirdKey.
     */
    private static String decode(int len, int secondKey, char thirdKey) {
        String str;
        // The loop counter is PreDrawState.index, a shared field rather than a local, so the loop
        // runs under PreDrawState.lock to keep any other code that synchronizes on it from
        // interleaving.
        synchronized (PreDrawState.lock) {
            char[] charBuf = new char[len];
            PreDrawState.index = 0;
            while (PreDrawState.index < len) {
                charBuf[PreDrawState.index] = (char) (((PreDrawState.index * multiplier) ^ encodedChars[PreDrawState.index + secondKey]) ^ thirdKey);
                PreDrawState.index++;
            }
            str = new String(charBuf);
        }
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference falls straight through to true; otherwise the first field that
        // differs returns false.
        if (this != o) {
            if (!(o instanceof SystemMessageCtaClicked)) return false;
            SystemMessageCtaClicked rows = (SystemMessageCtaClicked) o;
            if (!Checks.equal(channelUrl, rows.channelUrl)) return false;
            if (!Checks.equal(channelCustomType, rows.channelCustomType)) return false;
            if (!Checks.equal(memberCount, rows.memberCount)) return false;
            if (!Checks.equal(isAdmin, rows.isAdmin)) return false;
            if (!Checks.equal(source, rows.source)) return false;
            if (!Checks.equal(systemMessageType, rows.systemMessageType)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = channelUrl.hashCode();
        result = 31 * result + channelCustomType.hashCode();
        // A null optional field contributes 0 instead of being dereferenced, so instances that
        // both lack it still hash equally.
        result = 31 * result + (memberCount != null ? memberCount.hashCode() : 0);
        result = 31 * result + (isAdmin != null ? isAdmin.hashCode() : 0);
        result = 31 * result + source.hashCode();
        result = 31 * result + systemMessageType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SystemMessageCTAClicked(_channelUrl=" + channelUrl + ", _channel_custom_type=" + channelCustomType + ", _channel_member_count=" + memberCount + ", _isAdmin=" + isAdmin + ", _source=" + source + ", _systemMessageType=" + systemMessageType + ')';
    }

    /**
     * Read only by decode, at indices secondKey through secondKey + len - 1.
     */
    private static char[] encodedChars = {};

    /**
     * The long product with the index wraps on overflow, and the char cast in decode keeps only
     * its low 16 bits.
     */
    private static long multiplier = 4872461306746840011L;
}
