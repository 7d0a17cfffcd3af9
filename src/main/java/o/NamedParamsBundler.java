/*
 * Turns a NamedParams into a Bundle, storing its name as a string and its params as a nested
 * Bundle under "params"; a null input yields an empty Bundle. The name's key is produced by
 * decodeString, which rebuilds a string from the static byteTable or shortTable. decodeString
 * serializes on DecodeCursor.lock because its cursor lives in DecodeCursor's static fields.
 * toBundle also advances the static callIndex and position counters.
 */
package o;

import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class NamedParamsBundler {
    private static byte[] byteTable = {};
    private static int charBase = 788574667;
    private static int offset = 103;
    private static short[] shortTable = null;
    private static int position = 0;
    private static int callIndex = 1;
    private static int base = 116985936;

    public static final Bundle toBundle(NamedParams namedParams) {
        int i = callIndex + 61;
        position = i % 128;
        int i1 = i % 2;
        // A null argument is not an error here: the caller gets an empty Bundle with neither
        // entry.
        if (namedParams == null) {
            return new Bundle();
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString(decodeString((ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)) - 116985935, -788574554 - ((byte) KeyEvent.getModifierMetaStateMask()), (short) TextUtils.indexOf("", ""), AndroidCharacter.getMirror('0') - '\u0098', (byte) (32 - TextUtils.getTrimmedLength(""))).intern(), namedParams.getName());
        // Nested as a Bundle, so the parameter keys stay apart from the name entry.
        bundle2.putBundle("params", namedParams.getParams());
        int i2 = position + 109;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return bundle2;
    }

    /**
     * The length is i3 + offset, unless that sum is -1, in which case the length is read from the
     * table at base + i. The first char is i2 + charBase. Each later char is the previous char
     * plus the table entry at a backward-walking cursor, with s added and the result XORed with b.
     */
    private static String decodeString(int i, int i2, short s, int i3, byte b) {
        String sb;
        synchronized (DecodeCursor.lock) {
            StringBuilder sb2 = new StringBuilder();
            boolean z = true;
            int i4 = i3 + offset;
            if (i4 != -1) {
                z = false;
            }
            if (z) {
                byte[] bArr = byteTable;
                if (bArr != null) {
                    i4 = (byte) (bArr[base + i] + offset);
                } else {
                    i4 = (short) (shortTable[base + i] + offset);
                }
            }
            // A length of zero or less gives an empty string.
            if (i4 > 0) {
                DecodeCursor.position = (i + i4) - 2 + base + (z ? 1 : 0);
                DecodeCursor.current = (char) (i2 + charBase);
                sb2.append(DecodeCursor.current);
                DecodeCursor.previous = DecodeCursor.current;
                for (DecodeCursor.count = 1; DecodeCursor.count < i4; DecodeCursor.count++) {
                    // byteTable is used whenever it is non-null, and shortTable otherwise,
                    // matching the length lookup above.
                    if (byteTable != null) {
                        DecodeCursor.current = (char) (DecodeCursor.previous + (((byte) (byteTable[DecodeCursor.position] + s)) ^ b));
                        DecodeCursor.position--;
                    } else {
                        DecodeCursor.current = (char) (DecodeCursor.previous + (((short) (shortTable[DecodeCursor.position] + s)) ^ b));
                        DecodeCursor.position--;
                    }
                    sb2.append(DecodeCursor.current);
                    DecodeCursor.previous = DecodeCursor.current;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }
}
