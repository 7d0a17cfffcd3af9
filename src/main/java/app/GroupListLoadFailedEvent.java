/*
 * Analytics event recording a failed group list load, holding an error code, an optional error
 * message and a source. toMap turns these into a map keyed by event field, reading each wrapped
 * value through getValue. equals, hashCode and toString are built on the same three fields. A
 * synchronized decode helper builds one map key from an encoded char array, using static state
 * shared through StringDecoderState.
 */
package app;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class GroupListLoadFailedEvent implements AnalyticsEvent {
    /**
     * Mixed into every character by decode; only its low 16 bits survive the final cast to char.
     */
    private static long xorKey = -4043577176871387496L;
    private static int branchCounter;
    private static int branchState = 1;

    private final ErrorMessage errorMessage;
    private final ErrorCode errorCode;
    private final EventSource source;

    /**
     * errorCode and source must not be null, while errorMessage may be; toMap and hashCode
     * dereference the first two directly.
     */
    public GroupListLoadFailedEvent(ErrorCode errorCode, ErrorMessage errorMessage, EventSource source) {
        super();
        ValueChecks.checkParameterNotNull(errorCode, "_errorCode");
        ValueChecks.checkParameterNotNull(source, "_source");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.source = source;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on every call, so callers may change the returned map freely.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupListLoadFailed");
        map.put("errorCode", this.errorCode.getValue());
        ErrorMessage message = this.errorMessage;
        // The errorMessage key is added only when a message is present, so a missing message shows
        // up as an absent key, not as a null value.
        if(message != null) {
            int step = branchState + 35;
            branchCounter = step % 128;
            map.put("errorMessage", message.getValue());
            int next = branchCounter + 71;
            branchState = next % 128;
        }

        map.put(decode(new char[]{}, 46439 - TextUtils.getOffsetAfter("", 0)).intern(), this.source.getValue());
        return map;
    }

    // XOR-decodes an embedded string using the shared decoder state
    private static String decode(char[] chars, int multiplier) {
        // The lock is needed because index and multiplier live in shared static fields of
        // StringDecoderState; without it, two concurrent calls would overwrite each other's loop
        // position.
        String decodedString;
        synchronized(StringDecoderState.lock) {
            StringDecoderState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            StringDecoderState.index = 0;
            while(StringDecoderState.index < chars.length) {
                // Each output char is the input char XOR (index times multiplier) XOR xorKey, so
                // position 0 is XORed with xorKey alone.
                decoded[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index]
                        ^ StringDecoderState.index * StringDecoderState.multiplier ^ xorKey);
                StringDecoderState.index++;
            }

            decodedString = new String(decoded);
        }
        return decodedString;
    }

    @Override
    public boolean equals(Object other) {
        int step = branchCounter + 67;
        branchState = step % 128;
        if(this != other) {
            if(!(other instanceof GroupListLoadFailedEvent)) {
                step = branchState + 63;
                branchCounter = step % 128;
                step = branchState + 75;
                branchCounter = step % 128;
                if(step % 2 != 0) {
                    ((GroupListLoadFailedEvent) null).superHashCode();
                    return false;
                }
                return false;
            }

            GroupListLoadFailedEvent event = (GroupListLoadFailedEvent) other;
            // Fields are compared with ValueChecks.areEqual in the order errorCode, errorMessage,
            // source, and the method returns false at the first mismatch.
            if(ValueChecks.areEqual(this.errorCode, event.errorCode)) {
                if(!ValueChecks.areEqual(this.errorMessage, event.errorMessage)) {
                    return false;
                }

                if(!ValueChecks.areEqual(this.source, event.source)) {
                    step = branchState + 49;
                    branchCounter = step % 128;
                    return false;
                }
                return true;
            }
            return false;
        }

        step = branchCounter + 17;
        branchState = step % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int codeHash = this.errorCode.hashCode();
        ErrorMessage message = this.errorMessage;
        int messageHash = 0;
        int step;
        if(message == null) {
            int next = branchCounter + 13;
            branchState = next % 128;
            if(next % 2 == 0) {
                messageHash = 1;
            }
            step = branchState + 15;
            branchCounter = step % 128;
        }
        else {
            messageHash = message.hashCode();
            step = branchCounter + 79;
            branchState = step % 128;
        }

        // Standard 31-multiplier combination of the three field hashes; for example, code hash 2,
        // message hash 3 and source hash 5 give (2*31+3)*31+5 = 2020.
        return (codeHash * 31 + messageHash) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as GroupListLoadFailed(_errorCode=..., _errorMessage=null,
        // _source=...), using each field's toString.
        String text = builder.append("GroupListLoadFailed(_errorCode=").append(this.errorCode).append(", _errorMessage=").append(this.errorMessage).append(", _source=").append(this.source).append(')').toString();
        int step = branchCounter + 11;
        branchState = step % 128;
        if(step % 2 != 0) {
            return text;
        }

        int quotient = 44 / 0;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
