/*
 * One constant gives the PUBCOMP reason code taken as default, SUCCESS; the class has no
 * instances.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

/**
 * Defaults of MQTT 5 PUBCOMP packets.
 */
public final class PubCompDefaults {
    public static final Mqtt5PubCompReasonCode DEFAULT_REASON_CODE = Mqtt5PubCompReasonCode.SUCCESS;

    private PubCompDefaults() {
    }
}
