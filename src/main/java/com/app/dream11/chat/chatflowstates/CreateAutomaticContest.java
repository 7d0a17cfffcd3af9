/*
 * Builds a CREATE_AUTOMATIC_CONTEST flow state that carries a group id and a source string as
 * extras, and its getters read them back with "" defaults. The parameter name and extra key for
 * the source are produced at run time by decode from the static cipherChars table. Both getters
 * also update the static counter seedB from seedA, and these counters are shared by every
 * instance.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.DefaultConstructorMarker;
import o.Intrinsics;
import o.NextLayoutState;

public final class CreateAutomaticContest extends FlowState
{
    public CreateAutomaticContest(final String groupId, final String source) {
        super(FlowStates.CREATE_AUTOMATIC_CONTEST, null, 2, null);
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Rejects a null source; the parameter name used in the error message comes from decode.
        Intrinsics.checkNotNullParameter((Object)source,decode(true,new int[]{},new byte[]{}).intern());
        // The literal "groupId" is the same key as BaseChatFlowState.argGroupId, so code reading
        // that key sees this value.
        putExtra("groupId", (Serializable) groupId);
        putExtra(decode(true,new int[]{},new byte[]{}).intern(), (Serializable) source);
    }

    // Applies empty-string defaults for the arguments selected by the mask bits.
    public CreateAutomaticContest(final String groupId, final String source, final int mask, final DefaultConstructorMarker marker) {
        // Bit 1 replaces groupId with "" and bit 2 replaces source with "", so mask 3 defaults
        // both.
        this((mask & 0x1) != 0x0 ? "" : groupId, (mask & 0x2) != 0x0 ? "" : source);
    }

    /**
     * In the shown code seedA is only read and seedB is only written.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    private static char[] cipherChars = {};
    public CreateAutomaticContest() {
        // Mask 3 turns both nulls into "" before the null checks run, so an instance made this way
        // has an empty group id and an empty source.
        this(null,null,3,null);
        }


    public final String getGroupId() {
        // With seedA at 1, n is 4, which is even, so the guarded branch below is skipped and seedB
        // becomes 4.
        int n = seedA + 3;
        seedB = n % 128;
        String string = this.getString("groupId", "");
        if (n % 2 != 0) {
            // Parity guard: dereferences null when the counter check fails.
            ((CreateAutomaticContest) null).superHashCode();
        }
        // With seedA at 1, n becomes 32, so seedB is 32 when the method returns.
        n = seedA + 31;
        seedB = n % 128;
        return string;
    }

    public final String getSource() {
        // With seedA at 1, seedB becomes 76 here and then 104 below.
        int n = seedA + 75;
        seedB = n % 128;
        String string = this.getString(decode(true,new int[]{},new byte[]{}).intern(), "");
        n = seedA + 103;
        seedB = n % 128;
        return string;
    }

    /**
     * params is read as offset, length, delta and rotation in that order. The loops use the static
     * NextLayoutState.index as their counter, and holding NextLayoutState.lock stops concurrent
     * calls from sharing that counter.
     */
    private static String decode(final boolean reverse, final int[] params, final byte[] flags) {
        synchronized (NextLayoutState.lock) {
            final int offset = params[0];
            final int length = params[1];
            final int delta = params[2];
            final int rotation = params[3];
            final char[] cipher = CreateAutomaticContest.cipherChars;
            final char[] chars = new char[length];
            System.arraycopy(cipher, offset, chars, 0, length);
            char[] decoded = chars;
            if (flags != null) {
                decoded = new char[length];
                NextLayoutState.index = 0;
                char c = '\0';
                while (NextLayoutState.index < length) {
                    if (flags[NextLayoutState.index] == 1) {
                        // Each output char is twice the input char minus the previous output char,
                        // plus 1 where the flag is 1, so every step depends on the one before; for
                        // example, chars {3,5} with flags {0,1} give 6, then 1+10-6=5.
                        decoded[NextLayoutState.index] = (char)(1 + (chars[NextLayoutState.index] << 1) - c);
                    }
                    else {
                        decoded[NextLayoutState.index] = (char)((chars[NextLayoutState.index] << 1) - c);
                    }
                    c = decoded[NextLayoutState.index];
                    ++NextLayoutState.index;
                }
            }
            char[] buffer;
            if (rotation > 0) {
                buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                // This rotates the chars left by rotation places; for example, "abcde" with
                // rotation 2 becomes "cdeab".
                final int split = length - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }
            if (reverse) {
                buffer = new char[length];
                NextLayoutState.index = 0;
                while (NextLayoutState.index < length) {
                    buffer[NextLayoutState.index] = decoded[length - NextLayoutState.index - 1];
                    ++NextLayoutState.index;
                }
                decoded = buffer;
            }
            final char[] result = decoded;
            // result is the same array as decoded, so the delta is subtracted from each char in
            // place.
            if (delta > 0) {
                NextLayoutState.index = 0;
                while (NextLayoutState.index < length) {
                    result[NextLayoutState.index] = (char)(result[NextLayoutState.index] - params[2]);
                    ++NextLayoutState.index;
                }
            }
            return new String(result);
        }
    }

    /**
     * Returns the parent class's hashCode under a private name; it is only called from the guarded
     * branch in getGroupId.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
