/*
 * An immutable value of one decoded AUTH packet, set once by the package-private constructor.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import java.nio.ByteBuffer;

/** A decoded MQTT 5 AUTH packet. */
public final class AuthMessage implements DecodedMessage {
    public final Mqtt5AuthReasonCode reasonCode;
    public final Utf8String method;
    public final ByteBuffer data;
    public final Utf8String reasonString;
    public final UserProperties userProperties;

    AuthMessage(Mqtt5AuthReasonCode reasonCode, Utf8String method, ByteBuffer data, Utf8String reasonString,
            UserProperties userProperties) {
        this.reasonCode = reasonCode;
        this.method = method;
        // The ByteBuffer is stored as given, not copied, so whoever built the message shares its
        // position and contents with every reader.
        this.data = data;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }
}
