/*
 * Builds MQTT 5 disconnect messages through chained setters. Fields start at defaults or are
 * copied from an existing MqttDisconnect. Each setter checks its argument, stores it and returns
 * self() so that calls can keep chaining on the concrete subclass type. build() passes the current
 * values to a new MqttDisconnect, so one builder can produce several messages.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

/**
 * The self-referential type parameter lets the inherited setters return the subclass type B
 * instead of this base class.
 */
public abstract class AbstractDisconnectBuilder<B extends AbstractDisconnectBuilder<B>> {
    private Mqtt5DisconnectReasonCode reasonCode = MqttDisconnect.DEFAULT_REASON_CODE;
    private long sessionExpiryInterval = -1;
    private MqttUtf8StringImpl serverReference;
    private MqttUtf8StringImpl reasonString;
    private MqttUserPropertiesImpl userProperties = MqttUserPropertiesImpl.NO_USER_PROPERTIES;

    abstract B self();

    AbstractDisconnectBuilder() {
    }

    /**
     * Starts from every field of an existing disconnect, so build() with no setter calls yields a
     * message with the same values.
     */
    AbstractDisconnectBuilder(MqttDisconnect disconnect) {
        reasonCode = disconnect.getReasonCode();
        sessionExpiryInterval = disconnect.getRawSessionExpiryInterval();
        serverReference = disconnect.getRawServerReference();
        reasonString = disconnect.getRawReasonString();
        userProperties = disconnect.getUserProperties();
    }

    public B reasonCode(Mqtt5DisconnectReasonCode value) {
        reasonCode = Checks.notNull(value, "Reason Code");
        return self();
    }

    public B sessionExpiryInterval(long value) {
        sessionExpiryInterval = Checks.unsignedInt(value, "Session expiry interval");
        return self();
    }

    public B reasonString(String value) {
        reasonString = MqttUtf8StringImpl.of(value);
        return self();
    }

    public MqttDisconnect build() {
        return new MqttDisconnect(reasonCode, sessionExpiryInterval, serverReference, reasonString, userProperties);
    }

    /**
     * Concrete builder whose self() returns this, closing the generic recursion.
     */
    public static class Default extends AbstractDisconnectBuilder<AbstractDisconnectBuilder.Default> {
        @Override
        Default self() {
            return this;
        }
        public Default() {
        }
        Default(MqttDisconnect disconnect) {
            super(disconnect);
        }
    }
}
