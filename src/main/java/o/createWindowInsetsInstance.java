/*
 * Wraps an MQTT client identifier, kept as a String or as bytes by the superclass. The
 * constructors are private, so instances come only from the factories or EMPTY. fromString runs
 * Checks.notNull and two superclass checks labelled Client identifier before wrapping. fromBytes
 * and fromAdapter return null when the bytes are outside MqttBinaryData's length range, are
 * rejected by InstrumentAction, or cannot be decoded from the buffer.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;
import com.hivemq.client.internal.util.Checks;

import io.netty.buffer.ByteBuf;

public class createWindowInsetsInstance extends WindowInsetsCompat$Impl20 implements createCubic {
    public static final createWindowInsetsInstance EMPTY = new createWindowInsetsInstance(new byte[0]);

    public static createWindowInsetsInstance fromString(String str) {
        Checks.notNull(str, "Client identifier");
        valueOf(str, "Client identifier");
        Instrument(str, "Client identifier");
        return new createWindowInsetsInstance(str);
    }

    public static createWindowInsetsInstance fromBytes(byte[] bytes) {
        if (MqttBinaryData.isInRange(bytes) && !InstrumentAction(bytes)) {
            return new createWindowInsetsInstance(bytes);
        }
        return null;
    }

    public static createWindowInsetsInstance fromAdapter(ByteBuf adapter) {
        byte[] bytes = MqttBinaryData.decode(adapter);
        return bytes == null ? null : fromBytes(bytes);
    }

    private createWindowInsetsInstance(byte[] bytes) {
        super(bytes);
    }

    private createWindowInsetsInstance(String str) {
        super(str);
    }
}
