package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.DecoderState;
import common.ParameterChecks;

/**
 * Creates {@link ShareVideo} instances and arrays from parcels.
 */
public final class ShareVideo$values implements Parcelable.Creator {
    private static int $values = 0;
    private static char valueOf = '\u0003';
    private static int values = 1;
    private static char[] InstrumentAction = {};

    ShareVideo$values() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int next = $values + 123;
        values = next % 128;
        if ((next % 2 == 0 ? true : false)) {
            ShareVideo parsed = $values(source);
            ShareVideo parseVideo = parsed;
            Object[] absent = null;
            int length = absent.length;
            return parseVideo;
        }
        ShareVideo video = $values(source);
        int nextIndex = values + 89;
        $values = nextIndex % 128;
        if (!(nextIndex % 2 != 0)) {
            return video;
        }
        Object[] absent = null;
        int length = absent.length;
        return video;
    }

    @Override
    public Object[] newArray(int size) {
        Object[] newVideoArray;
        int index = $values + 37;
        values = index % 128;
        if ((index % 2 == 0 ? 'K' : 'e') != 'K') {
            newVideoArray = InstrumentAction(size);
        } else {
            newVideoArray = InstrumentAction(size);
            Object[] absent = null;
            int length = absent.length;
        }
        int nextIndex = $values + 65;
        values = nextIndex % 128;
        if (!(nextIndex % 2 == 0)) {
            return newVideoArray;
        }
        int quotient = 57 / 0;
        return newVideoArray;
    }

    public static ShareVideo $values(Parcel source) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        ParameterChecks.checkNotNull(source,
                valueOf((byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55),
                        new char[]{}, 6 - TextUtils.getCapsMode("", 0, 0)).intern());
        ShareVideo video = new ShareVideo(source);
        int nextIndex = values + 93;
        $values = nextIndex % 128;
        if (!(nextIndex % 2 != 0)) {
            return video;
        }
        Object[] absent = null;
        int length = absent.length;
        return video;
    }

    public static ShareVideo[] InstrumentAction(int size) {
        int next = $values + 117;
        values = next % 128;
        char c = 'X';
        if (next % 2 != 0) {
            c = '/';
        }
        ShareVideo[] videoArray = new ShareVideo[size];
        if (c == 'X') {
            int quotient = 15 / 0;
        }
        int current = values;
        int following = current + 57;
        $values = following % 128;
        if (following % 2 == 0) {
            return videoArray;
        }
        Object[] absent = null;
        int length = absent.length;
        return videoArray;
    }

    /**
     * Decodes a char array pair by pair against the lookup table, then applies a fixed XOR mask.
     */
    private static String valueOf(byte key, char[] array, int length) {
        String str;
        synchronized (DecoderState.lock) {
            char[] table = InstrumentAction;
            char base = ShareVideo$values.valueOf;
            char[] decoded = new char[length];
            int pairedLength;
            // an odd trailing char is only shifted by the key
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (array[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            int position = 0;
            if (pairedLength > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairedLength) {
                    DecoderState.first = array[DecoderState.index];
                    DecoderState.second = array[DecoderState.index + 1];
                    if (DecoderState.first == DecoderState.second) {
                        decoded[DecoderState.index] = (char) (DecoderState.first - key);
                        decoded[DecoderState.index + 1] = (char) (DecoderState.second - key);
                    } else {
                        DecoderState.firstRow = DecoderState.first / base;
                        DecoderState.firstColumn = DecoderState.first % base;
                        DecoderState.secondRow = DecoderState.second / base;
                        DecoderState.secondColumn = DecoderState.second % base;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = ((DecoderState.firstRow + base) - 1) % base;
                            DecoderState.secondRow = ((DecoderState.secondRow + base) - 1) % base;
                            int firstIndex = (DecoderState.firstRow * base) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * base) + DecoderState.secondColumn;
                            decoded[DecoderState.index] = table[firstIndex];
                            decoded[DecoderState.index + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = ((DecoderState.firstColumn + base) - 1) % base;
                            DecoderState.secondColumn = ((DecoderState.secondColumn + base) - 1) % base;
                            int firstIndex = (DecoderState.firstRow * base) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * base) + DecoderState.secondColumn;
                            decoded[DecoderState.index] = table[firstIndex];
                            decoded[DecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (DecoderState.firstRow * base) + DecoderState.secondColumn;
                            int secondIndex = (DecoderState.secondRow * base) + DecoderState.firstColumn;
                            decoded[DecoderState.index] = table[firstIndex];
                            decoded[DecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            for (; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            str = new String(decoded);
        }
        return str;
    }
}
