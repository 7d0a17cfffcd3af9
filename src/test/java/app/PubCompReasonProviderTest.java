/*
 * Tests PubCompReasonProvider's constants: fixed header 0x70 puts MQTT packet type 7, PUBCOMP, in
 * the high nibble with zero flags, and SUCCESS is its default reason code.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

import org.junit.Test;

public class PubCompReasonProviderTest {

    @Test
    public void encodesPubCompTypeWithZeroFlagsAndSuccessAsDefault() {
        MessageEncoder.WithProperties.WithReason.WithDefaultReason encoder = new PubCompReasonProvider();
        assertEquals(0x70, encoder.fixedHeader());
        assertEquals(Mqtt5PubCompReasonCode.SUCCESS, encoder.defaultReasonCode());
    }
}
