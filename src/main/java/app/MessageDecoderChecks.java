/*
 * Static-only. Its one method passes the expected flags, then the received flags, to the inherited
 * checkFlags, and lets any MqttDecoderException through.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

/** {@link DecoderChecks} under the name the AUTH decoder calls. */
public final class MessageDecoderChecks extends DecoderChecks {
    private MessageDecoderChecks() {}

    public static void checkFixedHeaderFlags(int expected, int flags) throws MqttDecoderException {
        checkFlags(expected, flags);
    }
}
