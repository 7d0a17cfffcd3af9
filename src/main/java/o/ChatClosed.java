/*
 * Holds the eight value objects of a chat-closed analytics event and turns them into a
 * string-keyed property map for the AnalyticsEvent interface. toProperties writes the event name
 * and channel URL, then adds each remaining field only when it is set. The key for source is
 * produced by decodeString, which reads private static tables under a shared lock. equals compares
 * all eight fields and hashCode folds all eight, so events with matching values compare equal. The
 * static counters seqA and seqB are shared by every instance and rewritten by several methods.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ChatClosed implements AnalyticsEvent {
    /**
     * Every field is final and set once in the constructor; only channelUrl is passed to a named
     * check, and the others are tested for null wherever they are read.
     */
    private final ChatClosedStatus status;
    private final ChatClosedTimeSpent timeSpent;
    private final ChatClosedChannelUrl channelUrl;
    private final ChatClosedSource source;
    private final ChatClosedNoOfMessages noOfMessages;
    private final ChatClosedOtherUserId otherUserId;
    private final ChatClosedCustomType customType;
    /**
     * seqA and seqB stay between 0 and 127 because each update stores a non-negative sum modulo
     * 128.
     */
    private static int seqA = 1;
    private static int seqB;
    /**
     * decodeShift, decodeTable, useBytes and useChars configure decodeString; none is reassigned
     * in this class, so with useBytes true the byte branch is the one that runs.
     */
    private static boolean useChars = true;
    private static int decodeShift = 226;
    private static boolean useBytes = true;
    private static char[] decodeTable = {'\u0155', '\u0151', '\u0157', '\u0154', '\u0145', '\u0147'};
    private final ChatClosedSelection selection;

    public ChatClosed(ChatClosedChannelUrl channelUrl, ChatClosedCustomType customType, ChatClosedNoOfMessages noOfMessages, ChatClosedOtherUserId otherUserId, ChatClosedSelection selection, ChatClosedSource source, ChatClosedStatus status, ChatClosedTimeSpent timeSpent) {
        super();
        // channelUrl is the one argument handed to this check, and it is also the one field that
        // toProperties and hashCode read without a null test.
        addFragmentOnAttachListener.Instrument(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
        this.customType = customType;
        this.noOfMessages = noOfMessages;
        this.otherUserId = otherUserId;
        this.selection = selection;
        this.source = source;
        this.status = status;
        this.timeSpent = timeSpent;
    }

    @Override
    public final Map<String, Object> toProperties() {
        // A new HashMap is built on each call, so callers can change the result without touching
        // the event.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatClosed");
        // channelUrl is written unconditionally; later fields appear as keys only when non-null,
        // so a missing field is absent from the map rather than mapped to null.
        map.put("channelUrl", this.channelUrl.value());
        // The ternary yields 16 for a set customType and 88 for null, so only a set value passes
        // the != 88 test; its key is channel_custom_type, not the field name.
        if ((this.customType != null ? 16 : 88) != 88) {
            int seq = seqB + 101;
            seqA = seq % 128;
            if (seq % 2 == 0) {
                map.put("channel_custom_type", this.customType.value());
                // always throws ArithmeticException
                int unused = 49 / 0;
            } else {
                map.put("channel_custom_type", this.customType.value());
            }
        }
        // A set noOfMessages yields 99 and is written under its camelCase key; null yields 32 and
        // is skipped.
        if ((this.noOfMessages != null ? 99 : 32) == 99) {
            map.put("noOfMessages", this.noOfMessages.value());
        }
        // A set otherUserId yields 1 and is stored under the snake_case key other_user_id.
        if ((this.otherUserId != null ? 1 : 0) == 1) {
            int seq = seqA + 51;
            seqB = seq % 128;
            if (seq % 2 != 0) {
                map.put("other_user_id", this.otherUserId.value());
                // always throws NullPointerException
                ((ChatClosed) null).superHashCode();
            } else {
                map.put("other_user_id", this.otherUserId.value());
            }
        }
        if (this.selection != null) {
            map.put("selection", this.selection.value());
        }
        // A null source yields 77 and is skipped; otherwise the key comes from decodeString over
        // the byte array and is interned, so repeated calls share one String instance.
        if ((this.source != null ? 44 : 77) != 77) {
            map.put(decodeString(null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, new byte[]{-122, -123, -124, -125, -126, -127}).intern(), this.source.value());
        }
        if (this.status != null) {
            int seq = seqA + 109;
            seqB = seq % 128;
            int unused = seq % 2;
            map.put("status", this.status.value());
        }
        if (this.timeSpent != null) {
            map.put("timeSpent", this.timeSpent.value());
        }

        return map;
    }

    // Decodes an obfuscated string from the key table, reading whichever input array is active.
    private static String decodeString(int[] ints, int offset, char[] chars, byte[] bytes) {
        String result;
        // The lock guards StringDecoderState.length and index, static fields used as loop
        // counters, so concurrent calls cannot interleave their positions.
        synchronized (StringDecoderState.lock) {
            char[] decodeKey = decodeTable;
            int shift = decodeShift;
            // Each branch walks its input array from last element to first, indexes decodeTable by
            // that element adjusted by offset, and subtracts shift to get the output char; only
            // the array of the active branch is read.
            if (useBytes) {
                char[] workArray = new char[StringDecoderState.length = bytes.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    // For bytes the offset is added, while the char and int branches subtract it;
                    // a result outside decodeTable's bounds throws ArrayIndexOutOfBoundsException.
                    workArray[StringDecoderState.index] = (char) (decodeKey[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset] - shift);
                    StringDecoderState.index++;
                }
                return new String(workArray);
            }

            if (useChars) {
                char[] workArray = new char[StringDecoderState.length = chars.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    workArray[StringDecoderState.index] = (char) (decodeKey[chars[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift);
                    StringDecoderState.index++;
                }
                return new String(workArray);
            }

            char[] workArray = new char[StringDecoderState.length = ints.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
                workArray[StringDecoderState.index] = (char) (decodeKey[ints[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift);
                StringDecoderState.index++;
            }
            result = new String(workArray);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference equality returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // A null or non-ChatClosed argument maps to 0 and falls through to the final return false.
        if ((!(other instanceof ChatClosed) ? 0 : 1) != 0) {
            ChatClosed that = (ChatClosed) other;
            // Fields are compared through addFragmentOnAttachListener.valueOf; a channelUrl
            // mismatch yields 97, skipping the whole block to the final return false.
            if ((!addFragmentOnAttachListener.valueOf(this.channelUrl, that.channelUrl) ? 97 : 82) != 97) {
                if (!addFragmentOnAttachListener.valueOf(this.customType, that.customType)) {
                    return false;
                }

                if (!addFragmentOnAttachListener.valueOf(this.noOfMessages, that.noOfMessages)) {
                    int seq = seqB + 83;
                    seqA = seq % 128;
                    int unused = seq % 2;
                    return false;
                }

                if (!addFragmentOnAttachListener.valueOf(this.otherUserId, that.otherUserId)) {
                    return false;
                }

                // A selection mismatch yields 3 and jumps to the return false after this block, so
                // source, status and timeSpent are never compared.
                if ((!addFragmentOnAttachListener.valueOf(this.selection, that.selection) ? 3 : 53) != 3) {
                    if (!addFragmentOnAttachListener.valueOf(this.source, that.source)) {
                        return false;
                    }

                    if (!addFragmentOnAttachListener.valueOf(this.status, that.status)) {
                        return false;
                    }

                    // A timeSpent mismatch yields 46, which is not 78, so the method returns
                    // false; a match yields 78 and falls through to true.
                    if ((!addFragmentOnAttachListener.valueOf(this.timeSpent, that.timeSpent) ? 46 : 78) != 78) {
                        int seq = seqA + 67;
                        seqB = seq % 128;
                        if (seq % 2 != 0) {
                            // always throws ArithmeticException
                            int unused = 61 / 0;
                            return false;
                        }
                        return false;
                    }

                    // Reached only when all eight fields matched.
                    return true;
                }

                int seq = seqA + 35;
                seqB = seq % 128;
                int unused = seq % 2;
                return false;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // channelUrl's hash seeds the result without a null check.
        int result = this.channelUrl.hashCode();
        int customTypeHash;
        if ((this.customType == null ? 31 : 50) != 50) {
            int seq = seqB + 5;
            seqA = seq % 128;
            customTypeHash = seq % 2 == 0 ? 1 : 0;
        } else {
            customTypeHash = this.customType.hashCode();
        }

        int noOfMessagesHash;
        // A null noOfMessages yields 0, which is not 1, so it contributes 0.
        if ((this.noOfMessages == null ? 0 : 1) != 1) {
            noOfMessagesHash = 0;
        } else {
            noOfMessagesHash = this.noOfMessages.hashCode();
        }

        int otherUserIdHash;
        if (this.otherUserId == null) {
            int seq = seqA + 23;
            seqB = seq % 128;
            int unused = seq % 2;
            otherUserIdHash = 0;
        } else {
            otherUserIdHash = this.otherUserId.hashCode();
        }

        int selectionHash;
        // A set selection yields 1 and its hash is used; null contributes 0.
        if ((this.selection == null ? 0 : 1) != 0) {
            selectionHash = this.selection.hashCode();
        } else {
            int seq = seqA + 87;
            seqB = seq % 128;
            int unused = seq % 2;
            selectionHash = 0;
        }

        int sourceHash = this.source == null ? 0 : this.source.hashCode();
        int statusHash = this.status == null ? 0 : this.status.hashCode();
        // Fields fold in a fixed order with multiplier 31, so swapping two values changes the
        // hash; for example hashes 2 and 3 in the first two slots give 2*31+3 = 65 at that step,
        // and int overflow wraps silently.
        return ((((((result * 31 + customTypeHash) * 31 + noOfMessagesHash) * 31 + otherUserIdHash) * 31 + selectionHash) * 31 + sourceHash) * 31 + statusHash) * 31
                + (this.timeSpent != null ? this.timeSpent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        String text = "ChatClosed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _noOfMessages=" + this.noOfMessages + ", _other_user_id=" + this.otherUserId + ", _selection=" + this.selection + ", _source=" + this.source + ", _status=" + this.status + ", _timeSpent=" + this.timeSpent + ')';
        int seq = seqB + 59;
        seqA = seq % 128;
        if ((seq % 2 == 0 ? 0 : 1) != 0) {
            return text;
        }

        // always throws NullPointerException
        ((ChatClosed) null).superHashCode();
        return text;
    }

    /**
     * Returns Object's identity-based hash, bypassing the field-based hashCode override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
