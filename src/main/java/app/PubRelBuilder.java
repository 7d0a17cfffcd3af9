package app;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

public class PubRelBuilder {
    private UserProperties properties;
    private Mqtt5PubRelReasonCode reasonCode;
    private Utf8String reasonString;
    private final int value;

    public PubRelBuilder(IdentifiedPacket packet) {
        super();
        this.reasonCode = PubRelMessage.DEFAULT_REASON_CODE;
        this.properties = UserProperties.EMPTY;
        this.value = packet.getPacketId();
    }

    public PubRelMessage build() {
        return new PubRelMessage(this.value, this.reasonCode, this.reasonString, this.properties);
    }
}
