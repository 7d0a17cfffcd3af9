/*
 * Builds an analytics parameter map from a FlowState: two fixed screen entries, plus one entry
 * whose key, and the key used to read its value from the FlowState, are each produced at run time
 * by decode from a static char table. decode keeps its loop counter in the static
 * PreDrawState.position, so each call holds PreDrawState.lock while it runs.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class AnalyticsParams {
    public static final Decoder INSTANCE = new Decoder((byte) 0);

    public static final class Decoder {
        private static long key = -4293852569222892295L;
        private static int slot = 1;
        private static int index = 0;
        private static char[] table = {'\uce8f', '\ufa74', '\ua772', '\u506b', '\u1d6a', '\uc650', '\uf359', '\ubc48', '\u696f', '\u1248', '\udf2f'};

        private Decoder() {
        }

        public static Map<String, Serializable> buildParams(FlowState flowState) {
            NullChecks.checkParameter(flowState, "flowState");
            Map<String, Serializable> map = new HashMap<>();
            map.put("sourceScreen", "leagueActivity");
            map.put("previousScreenName", "leagueActivity");
            // The decoded key is interned, so equal keys share one String instance; its length,
            // offset and mask arguments are computed from platform calls rather than written as
            // literals.
            String paramName = decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11, AndroidCharacter.getMirror('0') - 48, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52972)).intern();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            map.put(paramName, flowState.getString(decode(11 - Color.red(0), degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1), (char) (52972 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern()));
            int next = index + 59;
            slot = next % 128;
            int parity = next % 2;
            return map;
        }

        // Builds a string by XOR-ing table entries with a position-dependent key and a mask.
        private static String decode(int length, int offset, char mask) {
            String result;
            // The lock is needed because position is a shared static; two unguarded decodes would
            // advance each other's counter and skip or overwrite characters.
            synchronized (PreDrawState.lock) {
                char[] chars = new char[length];
                PreDrawState.position = 0;
                while (PreDrawState.position < length) {
                    // Each char is the table entry at offset plus position, XORed with key times
                    // position and then with mask; offset plus length must stay within the 11
                    // table entries or the indexing throws.
                    chars[PreDrawState.position] = (char) ((int) (((long) (table[PreDrawState.position + offset] ^ (key * ((long) PreDrawState.position)))) ^ ((long) mask)));
                    PreDrawState.position++;
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * Public constructor that ignores its byte and delegates to the private one; INSTANCE is
         * created through it.
         */
        public Decoder(byte b) {
            this();
        }
    }
}
