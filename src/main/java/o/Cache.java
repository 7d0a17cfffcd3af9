package o;

import android.os.SystemClock;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public final class Cache implements AnalyticsEvent {
    private static char cipherWidth = '\u0003';
    private static int flowState = 1;
    private static int flowSeed = 0;
    private static char[] cipherTable = {};
    private final Metrics channelUrl;
    private final EventRank rank;
    private final EventSelection selection;
    private final EventSource source;
    private final FilledState stateFilled;

    public Cache(Metrics channelUrl, EventRank rank, EventSelection selection, EventSource source, FilledState stateFilled) {
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(selection, "_selection");
        this.channelUrl = channelUrl;
        this.rank = rank;
        this.selection = selection;
        this.source = source;
        this.stateFilled = stateFilled;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "MessageRequestInteracted");
        map.put("channelUrl", this.channelUrl.getValue());
        EventRank rank = this.rank;
        if (rank != null) {
            map.put("rank", rank.getValue());
        }
        map.put("selection", this.selection.getValue());
        EventSource source = this.source;
        if (source != null) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte offset = (byte) (95 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            char[] encoded = {};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            map.put(decode(offset, encoded, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 6).intern(), source.getValue());
            int step = flowSeed + 105;
            flowState = step % 128;
            int parity = step % 2;
        }
        FilledState stateFilled = this.stateFilled;
        if (stateFilled != null) {
            int step = flowSeed + 55;
            flowState = step % 128;
            int parity = step % 2;
            map.put("state_filled", stateFilled.getValue());
        }
        return map;
    }

    // Substitutes the characters pair by pair through the table grid, then XORs every character.
    private static String decode(byte offset, char[] input, int length) {
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLength) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first != CipherState.second) {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = ((CipherState.firstRow + width) - 1) % width;
                            CipherState.secondRow = ((CipherState.secondRow + width) - 1) % width;
                            int firstPosition = (CipherState.firstRow * width) + CipherState.firstColumn;
                            int secondPosition = (CipherState.secondRow * width) + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = ((CipherState.firstColumn + width) - 1) % width;
                            CipherState.secondColumn = ((CipherState.secondColumn + width) - 1) % width;
                            int firstPosition = (CipherState.firstRow * width) + CipherState.firstColumn;
                            int secondPosition = (CipherState.secondRow * width) + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = (CipherState.firstRow * width) + CipherState.secondColumn;
                            int secondPosition = (CipherState.secondRow * width) + CipherState.firstColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        }
                    } else {
                        output[CipherState.index] = (char) (CipherState.first - offset);
                        output[CipherState.index + 1] = (char) (CipherState.second - offset);
                    }
                    CipherState.index += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                output[position] = (char) (output[position] ^ 0x359a);
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int step = flowState + 11;
            flowSeed = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(obj instanceof Cache)) {
            return false;
        }
        Cache cache = (Cache) obj;
        if (!Checks.areEqual(this.channelUrl, cache.channelUrl)) {
            int step = flowState + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            return false;
        }
        if (!Checks.areEqual(this.rank, cache.rank)) {
            return false;
        }
        if (!Checks.areEqual(this.selection, cache.selection)) {
            return false;
        }
        if (!Checks.areEqual(this.source, cache.source)) {
            int step = flowSeed + 101;
            flowState = step % 128;
            int parity = step % 2;
            return false;
        }
        return Checks.areEqual(this.stateFilled, cache.stateFilled);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int step = flowSeed + 123;
        flowState = step % 128;
        int rankHash = 0;
        if (step % 2 != 0) {
            hashCode = this.channelUrl.hashCode();
            EventRank rank = this.rank;
            if (rank != null) {
                rankHash = rank.hashCode();
            }
        } else {
            hashCode = this.channelUrl.hashCode();
            EventRank otherRank = this.rank;
            if (otherRank != null) {
                rankHash = otherRank.hashCode();
            }
        }
        int selectionHash = this.selection.hashCode();
        EventSource source = this.source;
        int sourceHash = source != null ? source.hashCode() : 0;
        FilledState stateFilled = this.stateFilled;
        int stateFilledHash = stateFilled != null ? stateFilled.hashCode() : 0;
        int result = (((hashCode * 31 + rankHash) * 31 + selectionHash) * 31 + sourceHash) * 31 + stateFilledHash;
        int nextStep = flowSeed + 37;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    @Override
    public final String toString() {
        String str = "MessageRequestInteracted(_channelUrl=" + this.channelUrl + ", _rank=" + this.rank + ", _selection=" + this.selection + ", _source=" + this.source + ", _state_filled=" + this.stateFilled + ')';
        int step = flowState + 85;
        flowSeed = step % 128;
        int parity = step % 2;
        return str;
    }
}
