/*
 * PUBREL encoder variant that supplies the packet's fixed header byte and a default reason code
 * taken from setVisibleToUser.DEFAULT_REASON_CODE.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

@setReturnTransition
public class setInsetsIgnoringVisibility extends setOverriddenInsets.MessageEncoder.WithReasonCode.WithDefaultCode {

    // Fixed header: packet type in the upper nibble, flags 0010 in the lower one.
    private static final int HEADER = (Mqtt5MessageType.PUBREL.getCode() << 4) | 0x02;

    @Override
    startAnimating getDefaultReasonCode() {
        // Returning an Mqtt5PubRelReasonCode here compiles only because that type is assignable to
        // startAnimating.
        return getReasonCode();
    }

    Mqtt5PubRelReasonCode getReasonCode() {
        return setVisibleToUser.DEFAULT_REASON_CODE;
    }

    @setPopDirection
    setInsetsIgnoringVisibility() {
    }

    @Override
    int getFixedHeader() {
        // With PUBREL's packet type 6 this is 0x62.
        return HEADER;
    }

}
