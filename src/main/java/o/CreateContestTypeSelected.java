/*
 * Event payload holding three required values and turning them into a string-keyed map under a
 * fixed event name. The constructor passes every argument to Checks.requireNonNull before storing
 * it, and toMap, equals and hashCode then use all three fields without null tests. One map key is
 * not a literal: toMap builds it at run time with decode, which shifts, rotates and optionally
 * reverses a char array while holding LayoutState.lock.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload {@code CreateContestTypeSelected}.
 */
public final class CreateContestTypeSelected implements EventPayload {
    private final ChannelUrl channelUrl;
    private final Source source;
    private final EventType type;

    public CreateContestTypeSelected(ChannelUrl _channelurl,
                                     Source _source,
                                     EventType _type) {
        // Each argument is checked with its parameter name before any field is assigned, because
        // hashCode and toMap later dereference all three fields directly.
        Checks.requireNonNull(_channelurl, "_channelurl");
        Checks.requireNonNull(_source, "_source");
        Checks.requireNonNull(_type, "_type");
        this.channelUrl = _channelurl;
        this.source = _source;
        this.type = _type;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "CreateContestTypeSelected");
        map.put("channelurl", channelUrl.getValue());
        // The key is produced by decode from values read from ViewConfiguration, SystemClock and
        // MotionEvent at call time, and intern returns the pooled instance of that key string.
        map.put(decode(new char[]{}, false, 6 - (ViewConfiguration.getWindowTouchSlop() >> 8), Long.signum(SystemClock.uptimeMillis()) + 147, MotionEvent.axisFromString("") + 3).intern(), source.getValue());
        map.put("type", type.getValue());
        return map;
    }

    /**
     * Adds firstKey and subtracts shift from each of the first len input chars, then rotates the
     * result left by secondKey when it is positive, then reverses it when isChained is set; e.g.
     * input "abcd" with firstKey 40 and shift 39 gives "bcde", rotation 1 gives "cdeb", reversal
     * gives "bedc".
     */
    private static String decode(char[] inputData, boolean isChained, int len, int firstKey, int secondKey) {
        char[] charBuf;
        String str;
        // The loop counter and scratch values are the fields of LayoutState, not locals, so the
        // whole pass runs under LayoutState.lock to keep any other code that synchronizes on it
        // from interleaving.
        synchronized (LayoutState.lock) {
            charBuf = new char[len];
            LayoutState.index = 0;
            while (LayoutState.index < len) {
                LayoutState.current = inputData[LayoutState.index];
                charBuf[LayoutState.index] = (char) (LayoutState.current + firstKey);
                charBuf[LayoutState.index] = (char) (charBuf[LayoutState.index] - shift);
                LayoutState.index++;
            }
            // rotate left by secondKey
            if (secondKey > 0) {
                LayoutState.rotation = secondKey;
                char[] temp = new char[len];
                System.arraycopy(charBuf, 0, temp, 0, len);
                // The first copy moves temp[0..rotation) to the end and the next copy moves
                // temp[rotation..len) to the front; with len 4 and rotation 1, "bcde" becomes
                // "cdeb".
                System.arraycopy(temp, 0, charBuf, len - LayoutState.rotation, LayoutState.rotation);
                System.arraycopy(temp, LayoutState.rotation, charBuf, 0, len - LayoutState.rotation);
            }
            // reverse the characters
            if (isChained) {
                char[] reChainBuf = new char[len];
                LayoutState.index = 0;
                while (LayoutState.index < len) {
                    reChainBuf[LayoutState.index] = charBuf[(len - LayoutState.index) - 1];
                    LayoutState.index++;
                }
                charBuf = reChainBuf;
            }
            str = new String(charBuf);
        }
        return str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateContestTypeSelected)) return false;
        CreateContestTypeSelected variables = (CreateContestTypeSelected) o;
        if (!Checks.equal(channelUrl, variables.channelUrl)) return false;
        if (!Checks.equal(source, variables.source)) return false;
        if (!Checks.equal(type, variables.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiply-by-31
        // fold, so equal payloads hash equally.
        int result = channelUrl.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CreateContestTypeSelected(_channelurl=" + channelUrl + ", _source=" + source + ", _type=" + type + ')';
    }

    /**
     * Subtracted from every char in decode; it is not final, so decode uses whatever value it
     * holds at call time.
     */
    private static int shift = 39;
}
