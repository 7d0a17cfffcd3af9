/*
 * Holds the data for one pending-request input: a required source string, a required component
 * type, an optional callback, and an enabled flag that starts false. equals, hashCode and toString
 * use source, type and callback, never enabled. The null-check message for source is produced at
 * run time by decode, which reads static key tables and writes DecodeState. Accessors also rewrite
 * two static counters shared by all instances.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.app.dream11.social.pendingrequest.RequestComponentType;

public final class PendingRequestInputData {
    /**
     * Parameters read by decode. Only byteKeyTable is filled in the static initializer, so decode
     * takes its byte branches.
     */
    private static byte[] byteKeyTable;
    private static int keyOffset;
    private static int keySeed;
    /**
     * These counters are rewritten by accessors and kept in 0..127 by % 128.
     */
    private static int sequenceIndex;
    private static int sequenceState;
    private static short[] shortKeyTable;
    private static int valueBase;
    private final PendingRequestCallback callback;
    private boolean enabled;
    private final String source;
    private final RequestComponentType type;

    /**
     * source and type are checked before any field is set. callback is stored as given and may be
     * null, which hashCode handles.
     */
    public PendingRequestInputData(String source, RequestComponentType type, PendingRequestCallback callback) {
        // These locals come from platform calls on fixed arguments and feed decode, which builds
        // the message for the source check.
        int i = -1597266074 - View.MeasureSpec.getMode(0);
        int i1 = TextUtils.lastIndexOf("", '0') - 892903736;
        short s = (short) (-1 - MotionEvent.axisFromString(""));
        int i2 = -71 - TextUtils.lastIndexOf("", '0', 0);
        float minVolume = AudioTrack.getMinVolume();
        ParameterChecks.checkNotNull(source, decode(i, i1, s, i2, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18)).intern());
        ParameterChecks.checkNotNull(type, "type");
        this.source = source;
        this.type = type;
        this.callback = callback;
    }

    public final String getSource() {
        int i = sequenceIndex + 33;
        sequenceState = i % 128;
        int i1 = i % 2;
        String source = this.source;
        int i2 = sequenceIndex + 11;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        return source;
    }

    public final RequestComponentType getType() {
        int i = sequenceIndex + 73;
        sequenceState = i % 128;
        int i1 = i % 2;
        RequestComponentType requestComponentType = this.type;
        try {
            int i2 = sequenceIndex + 117;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            return requestComponentType;
        } catch (Exception e) {
            throw e;
        }
    }

    public final PendingRequestCallback getCallback() {
        int i = sequenceState + 115;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            PendingRequestCallback pendingRequestCallback = this.callback;
            int i2 = 34 / 0;
            return pendingRequestCallback;
        }
        return this.callback;
    }

    public final boolean isEnabled() {
        int i = sequenceState + 67;
        sequenceIndex = i % 128;
        boolean z = this.enabled;
        if (i % 2 != 0) {
            int i3 = 60 / 0;
        }
        return z;
    }

    static {
        valueBase = 1597266074;
        keySeed = 892903852;
        keyOffset = 69;
        byteKeyTable = new byte[]{-63, 16, -29, -17, 20, -18};
        sequenceIndex = 0;
        sequenceState = 1;
    }

    // Decodes an obfuscated string from the key tables.
    private static String decode(int i, int i2, short s, int i3, byte b) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = i3 + keyOffset;
            boolean z = i4 == -1;
            if (z) {
                if (byteKeyTable != null) {
                    i4 = (byte) (byteKeyTable[valueBase + i] + keyOffset);
                } else {
                    i4 = (short) (shortKeyTable[valueBase + i] + keyOffset);
                }
            }
            if (i4 > 0) {
                DecodeState.index = i + i4 - 2 + valueBase + (z ? 1 : 0);
                DecodeState.current = (char) (i2 + keySeed);
                sb.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < i4) {
                    if (byteKeyTable != null) {
                        byte value = byteKeyTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + s) ^ b));
                    } else {
                        short value = shortKeyTable[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + s) ^ b));
                    }
                    sb.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = sequenceIndex + 123;
            sequenceState = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (!(obj instanceof PendingRequestInputData)) {
            return false;
        }
        PendingRequestInputData other = (PendingRequestInputData) obj;
        if (!ParameterChecks.areEqual((Object) this.source, (Object) other.source)) {
            return false;
        }
        if (this.type != other.type) {
            int i3 = sequenceState + 11;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            return false;
        } else if (!ParameterChecks.areEqual(this.callback, other.callback)) {
            int i5 = sequenceState + 73;
            sequenceIndex = i5 % 128;
            int i6 = i5 % 2;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode();
        int hashCode2 = this.type.hashCode();
        PendingRequestCallback pendingRequestCallback = this.callback;
        // 21 and 67 only record whether callback is null; neither value enters the hash.
        int i = 21;
        if (pendingRequestCallback != null) {
            i = 67;
        }
        int i2 = 0;
        if (i != 67) {
            int i3 = sequenceIndex + 17;
            sequenceState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = sequenceState + 77;
            sequenceIndex = i5 % 128;
            int i6 = i5 % 2;
        } else {
            i2 = pendingRequestCallback.hashCode();
        }
        int i7 = ((hashCode * 31) + hashCode2) * 31 + i2;
        int i8 = sequenceState + 31;
        sequenceIndex = i8 % 128;
        if (i8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return i7;
    }

    @Override
    public final String toString() {
        String str = this.source;
        RequestComponentType requestComponentType = this.type;
        PendingRequestCallback pendingRequestCallback = this.callback;
        StringBuilder sb = new StringBuilder();
        sb.append("PendingRequestInputData(source=");
        sb.append(str);
        sb.append(", type=");
        sb.append(requestComponentType);
        sb.append(", callback=");
        sb.append(pendingRequestCallback);
        sb.append(")");
        String obj = sb.toString();
        try {
            int i = sequenceIndex + 103;
            sequenceState = i % 128;
            int i2 = i % 2;
            return obj;
        } catch (Exception e) {
            throw e;
        }
    }
}
