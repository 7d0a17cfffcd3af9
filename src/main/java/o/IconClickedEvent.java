/*
 * Builds the property map for a request-indicator icon click and gives the event value-based
 * equality, hashing and a readable string. It pairs an optional request count with a required
 * source. toProperties always puts a fixed event name and the source's value, and adds the count's
 * value only when a count is present. The key for the source value comes from the private decode
 * routine, which works under a shared lock because its seed and position live in static fields of
 * StringDecoderState.
 */
package o;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class IconClickedEvent implements TrackedEvent {
    // Opaque control-flow counters.
    private static int counter;
    private static long decodeKey = 4895600107254134072L;
    private static int state = 1;
    private final RequestCount requestCount;
    private final EventSource source;

    /**
     * The source is checked non-null at once, but requestCount may be null; toProperties, hashCode
     * and toString each cope with a null count.
     */
    public IconClickedEvent(RequestCount requestCount, EventSource source) {
        ParameterChecks.checkNotNullParameter(source, "_source");
        this.requestCount = requestCount;
        this.source = source;
    }

    @Override
    public Map<String, Object> toProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "RequestIndicatorIconClicked");
        RequestCount count = this.requestCount;
        int odd = 1;
        // A null count skips this block, so the map then has no request_count entry at all rather
        // than one holding null.
        if ((count != null ? 0 : 1) != 1) {
            int next = counter + 91;
            state = next % 128;
            int branch = next % 2 == 0 ? 92 : 13;
            map.put("request_count", count.getValue());
            if (branch != 13) {
                int trap = 86 / 0;
            }
        }
        // The source value is stored under a key built at runtime by decode, with a seed of 0 +
        // 13259 because resolveSizeAndState returns 0 for all-zero arguments; intern returns the
        // pooled copy of that string.
        map.put(decode(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 13259).intern(), this.source.getValue());
        int next = counter + 51;
        state = next % 128;
        if ((next % 2 == 0 ? 0 : odd) != 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    // Decodes an obfuscated string using the given seed.
    private static String decode(char[] encoded, int seed) {
        String s;
        // The lock is required because seed and position are static fields of StringDecoderState;
        // two threads decoding at once would otherwise overwrite each other's index and seed
        // mid-loop.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.seed = seed;
            char[] decoded = new char[encoded.length];
            StringDecoderState.position = 0;
            while (StringDecoderState.position < encoded.length) {
                // Each output char is encoded[i] XOR (i * seed) XOR decodeKey, computed as a long
                // and cut to its low 16 bits by the casts; at i = 0 the index term is 0, so only
                // decodeKey changes that char.
                decoded[StringDecoderState.position] = (char) (int) (encoded[StringDecoderState.position]
                        ^ StringDecoderState.position
                        * StringDecoderState.seed ^ decodeKey);
                StringDecoderState.position++;
            }
            s = new String(decoded);
        }
        return s;
    }

    @Override
    public boolean equals(Object obj) {
        int i;
        // The same reference is equal at once; otherwise the type check, then requestCount, then
        // source decide, and a mismatch at any step gives false.
        if (this == obj) {
            i = 50;
        } else {
            i = 12;
        }
        if (i != 50) {
            if (!(obj instanceof IconClickedEvent)) {
                state = (counter + 25) % 128;
                return false;
            }
            if ((!ParameterChecks.areEqual(this.requestCount, ((IconClickedEvent) obj).requestCount) ? 1 : 99) != 99) {
                return false;
            }
            if (!ParameterChecks.areEqual(this.source, ((IconClickedEvent) obj).source)) {
                counter = (state + 3) % 128;
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (count's hash, or 0 when the count is null) + source's hash; for
        // example, a null count with a source hashing to 7 gives 7.
        int hashCode;
        RequestCount count = this.requestCount;
        int i = 4;
        if (count != null) {
            i = 37;
        }
        if (i != 37) {
            state = (counter + 1) % 128;
            hashCode = 0;
        } else {
            hashCode = count.hashCode();
        }
        hashCode = (hashCode * 31) + this.source.hashCode();
        state = (counter + 75) % 128;
        if (state % 2 == 0) {
            int trap = 21 / 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the underscore field names, and an absent count prints as null through string
        // concatenation.
        String str = "RequestIndicatorIconClicked(_request_count=" + this.requestCount + ", _source=" + this.source + ')';
        counter = (state + 11) % 128;
        if (counter % 2 != 0) {
            ((IconClickedEvent) null).superHashCode();
        }
        return str;
    }

    /**
     * Returns Object's identity hash, bypassing the value-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
