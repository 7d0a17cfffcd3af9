/*
 * Models a failed chat reaction as a value with seven final fields and turns it into an event map,
 * a field-by-field equality check, a hash and a readable string. The constructor stores every
 * argument as given, after passing messageId and reactionId, each with its name, to
 * addFragmentOnAttachListener.Instrument; toMap and hashCode call methods on those two without
 * null checks. toMap, equals, hashCode and toString also update the static counters slot and
 * counter, which all instances share and which stay in 0 to 127 because each update takes a sum
 * mod 128.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class setDown implements createRow {
    // Counters updated as a side effect of most methods; their parity picks branches below.
    private static int slot = 1;
    private final GuidelineReference reactionId;
    private final ErrorMessage errorMessage;
    private final Selection selection;
    private final getLastMatchConstraintWidget source;
    private final ChannelUrl channelUrl;
    /**
     * Subtracted from every char in decode after the shift is added; nothing here reassigns it.
     */
    private static int charOffset = 132;
    private final ErrorCode errorCode;
    private static int counter;
    private final fixed messageId;

    /**
     * Null is accepted for the five optional fields; toMap then leaves their keys out of the map.
     */
    public setDown(ChannelUrl channelUrl, ErrorCode errorCode, ErrorMessage errorMessage, fixed messageId, GuidelineReference reactionId, Selection selection, getLastMatchConstraintWidget source) {
        addFragmentOnAttachListener.Instrument(messageId, "_messageId");
        addFragmentOnAttachListener.Instrument(reactionId, "_reactionId");
        this.channelUrl = channelUrl;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.messageId = messageId;
        this.reactionId = reactionId;
        this.selection = selection;
        this.source = source;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap on each call, so the caller owns the result; its iteration order is not
        // the insertion order.
        Map<String, Object> map = new HashMap<>();
        // The event name key is always present, whatever the fields hold.
        map.put("eventName", "ChatReactionFailed");
        ChannelUrl metrics = this.channelUrl;
        if (metrics != null) {
            // Both branches store the same channelUrl entry; the parity of counter + 31 only picks
            // the branch, and slot takes the sum mod 128, e.g. counter 100 gives 131 and slot 3.
            int i = counter + 31;
            slot = i % 128;
            if (i % 2 == 0) {
                map.put("channelUrl", metrics.getValue());
                ((setDown) null).superHashCode();
            } else {
                map.put("channelUrl", metrics.getValue());
            }
        }
        // Optional fields add a key only when non-null, so a consumer must read a missing key as
        // no value rather than expect a null entry.
        ErrorCode errorCode = this.errorCode;
        if (errorCode != null) {
            map.put("errorCode", errorCode.getValue());
        }
        ErrorMessage errorMessage = this.errorMessage;
        if (!(errorMessage == null)) {
            int i2 = counter + 85;
            slot = i2 % 128;
            int i3 = i2 % 2;
            map.put("errorMessage", errorMessage.getValue());
            int i4 = counter + 33;
            slot = i4 % 128;
            int i5 = i4 % 2;
        }
        // The two required fields are always written, each through values() rather than
        // getValue().
        map.put("messageId", this.messageId.values());
        map.put("reactionId", this.reactionId.values());
        Selection selection = this.selection;
        if (selection != null) {
            int i6 = counter + 73;
            slot = i6 % 128;
            if ((i6 % 2 == 0 ? '0' : 30) != '0') {
                map.put("selection", selection.getValue());
            } else {
                map.put("selection", selection.getValue());
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        getLastMatchConstraintWidget source = this.source;
        if (source != null) {
            // The key for source is not a literal: decode builds it at runtime and it is interned,
            // so equal keys share one String instance; the value comes from source.valueOf().
            map.put(decode(new char[]{}, true, 5 - TextUtils.lastIndexOf("", '0'),
                    KeyEvent.keyCodeFromString("") + 241, 6 - View.combineMeasuredStates(0, 0)).intern(),
                    source.valueOf());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        int i = counter + 59;
        slot = i % 128;
        if ((i % 2 == 0 ? (char) 18 : 'F') != 'F') {
            try {
                int i2 = 27 / 0;
                if (this == obj) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and returns false here, as does an object of any other
        // class.
        if (!(obj instanceof setDown)) {
            int i3 = slot + 43;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        setDown other = (setDown) obj;
        // Fields are checked with addFragmentOnAttachListener.valueOf in the order channelUrl,
        // errorCode, errorMessage, messageId, reactionId, selection, source; the first mismatch
        // returns false and later fields are not examined.
        if (!addFragmentOnAttachListener.valueOf(this.channelUrl, other.channelUrl)) {
            return false;
        }
        // These try/catch blocks rethrow what they catch unchanged, so an exception from any
        // comparison reaches the caller as is.
        try {
            if (!addFragmentOnAttachListener.valueOf(this.errorCode, other.errorCode)) {
                return false;
            }
            if (!addFragmentOnAttachListener.valueOf(this.errorMessage, other.errorMessage)) {
                int i5 = slot + 7;
                counter = i5 % 128;
                int i6 = i5 % 2;
                return false;
            }
            try {
                if (!(!addFragmentOnAttachListener.valueOf(this.messageId, other.messageId) ? false : true)) {
                    return false;
                }
                if (!addFragmentOnAttachListener.valueOf(this.reactionId, other.reactionId)) {
                    int i7 = counter + 99;
                    slot = i7 % 128;
                    if (i7 % 2 == 0) {
                        ((setDown) null).superHashCode();
                    }
                    return false;
                } else if (!addFragmentOnAttachListener.valueOf(this.selection, other.selection)) {
                    return false;
                } else {
                    if (!addFragmentOnAttachListener.valueOf(this.source, other.source)) {
                        return false;
                    }
                    // Reached only when all seven field pairs matched.
                    return true;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public int hashCode() {
        int i = counter + 75;
        slot = i % 128;
        int i2 = i % 2;
        ChannelUrl metrics = this.channelUrl;
        int hashCode;
        // A missing channelUrl contributes 0 to the fold below.
        if (metrics == null) {
            int i3 = counter + 123;
            slot = i3 % 128;
            int i4 = i3 % 2;
            hashCode = 0;
        } else {
            hashCode = metrics.hashCode();
        }
        ErrorCode errorCode = this.errorCode;
        int hashCode2;
        if (errorCode == null) {
            int i5 = slot + 115;
            counter = i5 % 128;
            int i6 = i5 % 2;
            int i7 = counter + 43;
            slot = i7 % 128;
            int i8 = i7 % 2;
            hashCode2 = 0;
        } else {
            hashCode2 = errorCode.hashCode();
        }
        ErrorMessage errorMessage = this.errorMessage;
        int hashCode3 = 1;
        if (errorMessage == null) {
            int i9 = counter + 111;
            slot = i9 % 128;
            if (i9 % 2 != 0) {
                hashCode3 = 0;
            }
        } else {
            hashCode3 = errorMessage.hashCode();
        }
        // messageId and reactionId are hashed without a null check, just as toMap reads them.
        int hashCode4 = this.messageId.hashCode();
        int hashCode5 = this.reactionId.hashCode();
        Selection selection = this.selection;
        int hashCode6;
        if (selection == null) {
            int i10 = slot + 71;
            counter = i10 % 128;
            int i11 = i10 % 2;
            hashCode6 = 0;
        } else {
            hashCode6 = selection.hashCode();
        }
        getLastMatchConstraintWidget source = this.source;
        int hashCode7 = source != null ? source.hashCode() : 0;
        // A 31-multiplier fold in field order: with the channelUrl part 1 and every other part 0
        // the result is 31^6 = 887503681; larger inputs overflow and wrap, as Java int arithmetic
        // defines.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7;
    }

    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            // Produces ChatReactionFailed(_channelUrl=..., _errorCode=..., ..., _source=...) in
            // field order; a null field prints as null, since StringBuilder.append(Object) writes
            // that text.
            sb.append("ChatReactionFailed(");
            sb.append("_channelUrl=");
            sb.append(this.channelUrl);
            sb.append(", ");
            try {
                sb.append("_errorCode=");
                sb.append(this.errorCode);
                sb.append(", ");
                sb.append("_errorMessage=");
                sb.append(this.errorMessage);
                sb.append(", ");
                sb.append("_messageId=");
                sb.append(this.messageId);
                sb.append(", ");
                sb.append("_reactionId=");
                sb.append(this.reactionId);
                sb.append(", ");
                sb.append("_selection=");
                sb.append(this.selection);
                sb.append(", ");
                try {
                    sb.append("_source=");
                    sb.append(this.source);
                    sb.append(')');
                    String result = sb.toString();
                    // Updates the shared counters after the string is built; the returned text
                    // does not depend on them.
                    int i = slot + 15;
                    counter = i % 128;
                    int i2 = i % 2;
                    return result;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string: shifts every char, rotates the array and optionally reverses it.
    private static String decode(char[] encoded, boolean reverse, int length, int shift, int rotation) {
        // The loop index and temporaries live in static fields of
        // ViewKt$doOnLayout$$inlined$doOnNextLayout$1, so each call locks that class's values
        // object to stop concurrent calls from overwriting each other's index.
        synchronized (ViewKt$doOnLayout$$inlined$doOnNextLayout$1.values) {
            // encoded must hold at least length chars, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values = 0;
            while (ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values < length) {
                ViewKt$doOnLayout$$inlined$doOnNextLayout$1.Instrument = encoded[ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values];
                // Each char becomes encoded + shift - charOffset, cut to 16 bits; e.g. 200 with
                // shift 10 gives 210 - 132 = 78.
                decoded[ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values] = (char) (ViewKt$doOnLayout$$inlined$doOnNextLayout$1.Instrument + shift);
                decoded[ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values] = (char) (decoded[ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values] - charOffset);
                ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values++;
            }
            // Rotates left by rotation places: copy[rotation..] moves to the front and
            // copy[0..rotation) to the end, so for length 5 ABCDE with rotation 2 becomes CDEAB;
            // rotation must not exceed length.
            if (rotation > 0) {
                ViewKt$doOnLayout$$inlined$doOnNextLayout$1.valueOf = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ViewKt$doOnLayout$$inlined$doOnNextLayout$1.valueOf, ViewKt$doOnLayout$$inlined$doOnNextLayout$1.valueOf);
                System.arraycopy(copy, ViewKt$doOnLayout$$inlined$doOnNextLayout$1.valueOf, decoded, 0, length - ViewKt$doOnLayout$$inlined$doOnNextLayout$1.valueOf);
            }
            // Reversal runs after the rotation, so with reverse true CDEAB ends as BAEDC.
            if (reverse) {
                char[] reversed = new char[length];
                ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values = 0;
                while (ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values < length) {
                    reversed[ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values] = decoded[(length - ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values) - 1];
                    ViewKt$doOnLayout$$inlined$doOnNextLayout$1.$values++;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    /**
     * Returns Object's identity-based hash, bypassing the field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
