/*
 * Supplies the PUBCOMP details for the message encoder: fixedHeader returns the packet type
 * shifted into the high four bits, and the default reason code comes from PubCompDefaults.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

@SharedInstance
public class PubCompReasonProvider extends MessageEncoder.WithProperties.WithReason.WithDefaultReason {

    /**
     * In MQTT, PUBCOMP is packet type 7, so this is 7 << 4 = 112.
     */
    private static final int REASON_CODE_BASE = Mqtt5MessageType.PUBCOMP.getCode() << 4;

    @Override
    com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode defaultReasonCode() { return reasonCode(); }

    @InjectConstructor
    PubCompReasonProvider() {}

    @Override
    int fixedHeader() { return REASON_CODE_BASE; }

    Mqtt5PubCompReasonCode reasonCode() { return PubCompDefaults.DEFAULT_REASON_CODE; }

}
