/*
 * Serializes a list of string pairs as length-prefixed UTF-8: encodedLength predicts the byte
 * count, and encode writes the pairs in list order through writeString. The two must stay in step,
 * since both count a two-byte prefix for each string.
 */
package o;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The user properties of an MQTT packet: name and value string pairs, each string written with a
 * two-byte length. DEFAULT has none.
 */
public final class UserProperties {
    public static final UserProperties DEFAULT = new UserProperties(Collections.<Map.Entry<String, String>>emptyList());

    private final List<Map.Entry<String, String>> pairs;

    public UserProperties(List<Map.Entry<String, String>> pairs) {
        this.pairs = pairs;
    }

    public int encodedLength() {
        int length = 0;
        for (Map.Entry<String, String> pair : this.pairs) {
            // Each string costs a two-byte length plus its UTF-8 bytes, which can be more than its
            // char count; for example, the pair ("a", "é") gives 2+1 + 2+2 = 7.
            length += 2 + pair.getKey().getBytes(StandardCharsets.UTF_8).length;
            length += 2 + pair.getValue().getBytes(StandardCharsets.UTF_8).length;
        }
        return length;
    }

    public void encode(ByteWriter writer) {
        for (Map.Entry<String, String> pair : this.pairs) {
            writeString(pair.getKey(), writer);
            writeString(pair.getValue(), writer);
        }
    }

    private static void writeString(String s, ByteWriter writer) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writer.writeShort(bytes.length);
        writer.writeBytes(bytes, 0, bytes.length);
    }
}
