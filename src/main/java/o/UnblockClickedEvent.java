/*
 * Represents the analytics event for an unblock click and holds four property objects that are
 * fixed at construction. getProperties flattens them into a fresh map together with the event
 * name, and equals, hashCode and toString all use the same four fields. Two static counters shared
 * by all instances are stepped modulo 128 in several methods, but they feed into no returned map,
 * hash or string.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class UnblockClickedEvent implements AnalyticsEvent {
    /**
     * XOR mask that decode applies to every character.
     */
    private static long key = 5330291543916128941L;
    // counters advanced on each call
    private static int pendingState = 0;
    /**
     * Both counters stay within 0 to 127, because each update takes a sum modulo 128.
     */
    private static int sequence = 1;
    private final PriorityGoalRow$1 connectionStatus;
    private final OtherUserIdProperty otherUserId;
    private final SlotPositionProperty slotPosition;
    private final EventSourceProperty source;

    public UnblockClickedEvent(PriorityGoalRow$1 _connectionStatus, OtherUserIdProperty _other_user_id, SlotPositionProperty _slotPosition, EventSourceProperty _source) {
        // Each argument is passed with its parameter name to Instrument before it is stored.
        addFragmentOnAttachListener.Instrument(_connectionStatus, "_connectionStatus");
        addFragmentOnAttachListener.Instrument(_other_user_id, "_other_user_id");
        addFragmentOnAttachListener.Instrument(_slotPosition, "_slotPosition");
        addFragmentOnAttachListener.Instrument(_source, "_source");
        this.connectionStatus = _connectionStatus;
        this.otherUserId = _other_user_id;
        this.slotPosition = _slotPosition;
        this.source = _source;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A new HashMap is built on each call, so callers can change the result without affecting
        // the event.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "UnblockClicked");
        map.put("connectionStatus", this.connectionStatus.values());
        map.put("other_user_id", this.otherUserId.getValue());
        map.put("slotPosition", this.slotPosition.getValue());
        String propertyName = decode(new char[]{}, 44543 - TextUtils.getOffsetBefore("", 0));
        // The key for the source value is built by decode and interned, so equal keys share one
        // String instance.
        map.put(propertyName.intern(), this.source.getValue());
        pendingState = (sequence + 17) % 128;
        return map;
    }

    // XOR-decodes an encoded string using the shared index and multiplier state
    private static String decode(char[] encoded, int seed) {
        // The lock is needed because the loop index and multiplier live in static fields of
        // another class that every caller writes; the result has the same length as the input.
        synchronized (ViewKt$postOnAnimationDelayed$runnable$1.valueOf) {
            ViewKt$postOnAnimationDelayed$runnable$1.values = seed;
            char[] decoded = new char[encoded.length];
            ViewKt$postOnAnimationDelayed$runnable$1.$values = 0;
            while (ViewKt$postOnAnimationDelayed$runnable$1.$values < encoded.length) {
                decoded[ViewKt$postOnAnimationDelayed$runnable$1.$values] = (char) (int) (encoded[ViewKt$postOnAnimationDelayed$runnable$1.$values]
                        ^ ViewKt$postOnAnimationDelayed$runnable$1.$values
                        * ViewKt$postOnAnimationDelayed$runnable$1.values ^ key);
                ViewKt$postOnAnimationDelayed$runnable$1.$values++;
            }
            String result = new String(decoded);
            return result;
        }
    }

    @Override
    public boolean equals(Object obj) {
        int i = sequence + 25;
        pendingState = i % 128;
        if (i % 2 != 0) {
            // throws NullPointerException when reached
            int length = ((Object[]) null).length;
            if (this == obj) {
                sequence = (pendingState + 1) % 128;
                return true;
            }
        } else if (this == obj) {
            sequence = (pendingState + 1) % 128;
            return true;
        }
        // Past the identity check, the fields are compared in declaration order through
        // addFragmentOnAttachListener.valueOf, and the first mismatch returns false.
        if (!(obj instanceof UnblockClickedEvent)) {
            return false;
        }
        UnblockClickedEvent other = (UnblockClickedEvent) obj;
        if (!addFragmentOnAttachListener.valueOf(this.connectionStatus, other.connectionStatus)) {
            sequence = (pendingState + 29) % 128;
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.otherUserId, other.otherUserId)) {
            pendingState = (sequence + 7) % 128;
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.slotPosition, other.slotPosition)) {
            return false;
        }
        if (addFragmentOnAttachListener.valueOf(this.source, other.source)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        pendingState = (sequence + 113) % 128;
        // Combines the field hashes with multiplier 31; for field hashes 1, 2, 3 and 4 it gives
        // ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        int result = (((((this.connectionStatus.hashCode() * 31) + this.otherUserId.hashCode()) * 31) + this.slotPosition.hashCode()) * 31) + this.source.hashCode();
        sequence = (pendingState + 67) % 128;
        return result;
    }

    @Override
    public String toString() {
        // Produces the form UnblockClicked(_connectionStatus=..., _other_user_id=...,
        // _slotPosition=..., _source=...), where each field is rendered by its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("UnblockClicked(");
        sb.append("_connectionStatus=");
        sb.append(this.connectionStatus);
        sb.append(", ");
        sb.append("_other_user_id=");
        sb.append(this.otherUserId);
        sb.append(", ");
        sb.append("_slotPosition=");
        sb.append(this.slotPosition);
        sb.append(", ");
        sb.append("_source=");
        sb.append(this.source);
        sb.append(')');
        String text = sb.toString();
        int i = sequence + 73;
        pendingState = i % 128;
        if (i % 2 != 0) {
            // throws ArithmeticException when reached
            int trap = 10 / 0;
        }
        return text;
    }
}
