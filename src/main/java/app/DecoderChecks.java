/*
 * Provides static checks that throw MqttDecoderException when a fixed header does not match what a
 * packet type requires; the last method returns the exception so that the decoder can throw it
 * itself.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

/** Checks of an MQTT packet's fixed header that every decoder makes. */
public class DecoderChecks {
    DecoderChecks() {}

    public static void checkFlags(int expected, int flags) throws MqttDecoderException {
        // Only the low four bits, which are the fixed header's flags, are compared: flags 0x62
        // with expected 2 passes.
        if ((flags & 0xF) != expected) {
            throw new MqttDecoderException("fixed header flags must be " + expected + " but were " + (flags & 0xF));
        }
    }

    public static void checkRemainingLength(int expected, int actual) throws MqttDecoderException {
        if (actual != expected) {
            throw new MqttDecoderException("remaining length must be " + expected + " but was " + actual);
        }
    }

    /**
     * Returns rather than throws, so callers write throw remainingLengthTooShort().
     */
    public static MqttDecoderException remainingLengthTooShort() {
        return new MqttDecoderException("remaining length too short");
    }
}
