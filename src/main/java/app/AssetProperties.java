/*
 * Loads a Properties table from an encoded asset at construction and serves lookups from it.
 * loadProperties uses decodeString on STRING_TABLE to build the asset name and a class and method
 * name. It opens the asset reflectively through the context's AssetManager, drops a five-byte
 * header, and parses the rest through a KeyedInputStream that wrapStream keys from the static
 * stream fields. If opening throws an IOException, the table stays empty and getValue returns null
 * for every key.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AssetProperties {
    private static byte[] extraKeyBytes;
    private static int flowState;
    private static int flowCounter = 1;
    public static final byte[] STRING_TABLE = { 69, 23, -117, -91, -14, 9, -15, 2, 5, 4,
            53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51,
            -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -13, 0, 7, -4, 1, 56,
            -67, -3, 2, -2, 10, -14, -3, 10, 3, -15, -2, 10, -10 };
    public static final int MAGIC_NUMBER;
    private static long streamKey;
    private static int streamVariant;
    private static int streamOffset;
    private Context context;
    private Properties properties;

    static {
        MAGIC_NUMBER = 248;
        streamKey = 3011401879058902401L;
        streamVariant = 2;
        streamOffset = 0;
    }

    public AssetProperties(Context context) {
        this.context = context;
        properties = new Properties();
        loadProperties();
    }

    private void loadProperties() {
        try {
            // flowCounter always stays odd, so the first branch is the one taken
            int step = flowCounter + 37;
            flowState = step % 128;
            AssetManager assetManager;
            String assetName;
            if (step % 2 == 0) {
                assetManager = context.getAssets();
                assetName = decodeString((byte) -STRING_TABLE[6], (byte) -STRING_TABLE[27], (byte) (STRING_TABLE[37] - 1));
            } else {
                assetManager = context.getAssets();
                assetName = decodeString((byte) -STRING_TABLE[112], (byte) -STRING_TABLE[30], (byte) (STRING_TABLE[66] >> 1));
            }
            flowCounter = (flowState + 91) % 128;
            InputStream inputStream;
            try {
                byte classKey = STRING_TABLE[13];
                // The class is loaded by a decoded name, and its one-String-argument method is
                // invoked on the asset manager with the asset name; the result is cast to
                // InputStream.
                Class<?> assetClass = Class.forName(decodeString(classKey, (byte) (classKey | 0x2f), STRING_TABLE[37]));
                byte methodKey = STRING_TABLE[13];
                inputStream = (InputStream) assetClass.getMethod(decodeString((byte) 28, methodKey, methodKey), String.class)
                        .invoke(assetManager, assetName);
            } catch (Throwable invocationError) {
                try {
                    // Reflection wraps the target's exception, so its cause is rethrown when
                    // present. An IOException ends the load with no properties, and other
                    // throwables reach the outer catch.
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                } catch (IOException e) {
                    flowCounter = (flowState + 35) % 128;
                    return;
                }
            }
            try {
                inputStream.skip(5L);
                // Both shifted ViewConfiguration values are 0 for inputs below 65536, giving a
                // seed XOR of 423911745 and a wrap mode of 16.
                InputStream finalInputStream = wrapStream(inputStream,
                        423911745 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (short) ((ViewConfiguration.getTapTimeout() >> 16) + 16));
                // An IOException while parsing is swallowed, so entries read before the failure
                // stay in the table.
                properties.load(finalInputStream);
            } catch (IOException ignored) {
            }
            flowCounter = (flowState + 35) % 128;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getValue(String key) {
        return properties.getProperty(key);
    }

    private InputStream wrapStream(InputStream inputStream, int seedXor, short wrapMode) throws IOException {
        int[] key = new int[2];
        long seed = streamKey;
        // The high and low 32-bit halves of streamKey are each XORed with the same seedXor to form
        // the two-int key.
        key[0] = (int) (seed >>> 32) ^ seedXor;
        key[1] = seedXor ^ (int) seed;
        return new KeyedInputStream(inputStream, key, streamOffset, extraKeyBytes, wrapMode, streamVariant);
    }

    /**
     * Yields 32 minus lengthKey chars, so lengthKey must be below 32. The first is 111 minus twice
     * valueKey; each next one is the previous minus (delta + 1), with deltas read from
     * STRING_TABLE starting at index 51 minus indexKey. Example: lengthKey 30 gives two chars;
     * valueKey 5 makes the first 101, and a table delta of 2 makes the second 98.
     */
    private static String decodeString(byte lengthKey, short indexKey, int valueKey) {
        int delta = 51 - indexKey;
        byte[] table = STRING_TABLE;
        int length = 32 - lengthKey;
        int current = 111 - valueKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        decoding: {
            int position;
            int cursor;
            if (table == null) {
                position = 0;
                cursor = delta;
            } else {
                int first = 0;
                result[first] = (byte) current;
                position = first + 1;
                if (first == last) {
                    break decoding;
                }
                byte next = table[delta];
                cursor = delta;
                delta = next;
            }
            while (true) {
                cursor++;
                int at = position;
                current = current + -delta - 1;
                result[at] = (byte) current;
                position = at + 1;
                if (at == last) {
                    break;
                }
                delta = table[cursor];
            }
        }
        // The hibyte constructor zero-fills each char's high byte, so byte -1 becomes char 255
        // rather than a sign-extended value.
        return new String(result, 0);
    }

    /**
     * The unchecked cast to T lets checked throwables leave undeclared, and the RuntimeException
     * return type lets callers write throw rethrow(t) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
