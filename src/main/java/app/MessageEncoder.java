/*
 * Nests three abstract encoder levels, each extending the one before it: with properties, with a
 * reason code, and with a default reason code.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

/**
 * Encoders of MQTT messages; each nested level adds what its messages carry.
 */
public abstract class MessageEncoder {

    /** The first fixed-header byte: packet type in the high four bits, flags in the low four. */
    abstract int fixedHeader();

    /**
     * The abstract methods are package-private, so only classes in package app can implement these
     * levels.
     */
    public abstract static class WithProperties extends MessageEncoder {

        public abstract static class WithReason extends WithProperties {

            public abstract static class WithDefaultReason extends WithReason {

                /** The reason code that MQTT 5 lets the packet leave out. */
                abstract Mqtt5ReasonCode defaultReasonCode();
            }
        }
    }
}
