/*
 * Checks the disconnect message builder: its defaults, setting reason code, session expiry and
 * reason string, rebuilding an equal message from a built one, and rejecting bad input.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import org.junit.Test;

public class AbstractDisconnectBuilderTest {
    @Test
    public void buildsTheDefaultsAndRebuildsACopiedMessageUntilChanged() {
        MqttDisconnect plain = new AbstractDisconnectBuilder.Default().build();
        assertEquals(Mqtt5DisconnectReasonCode.NORMAL_DISCONNECTION, plain.getReasonCode());
        // -1 is what the raw interval reads when none was set.
        assertEquals(-1, plain.getRawSessionExpiryInterval());
        assertNull(plain.getRawReasonString());

        MqttDisconnect set = new AbstractDisconnectBuilder.Default()
                .reasonCode(Mqtt5DisconnectReasonCode.SERVER_SHUTTING_DOWN)
                .sessionExpiryInterval(30)
                .reasonString("bye")
                .build();
        // A builder started from a built message and left unchanged yields an equal message.
        assertEquals(set, new AbstractDisconnectBuilder.Default(set).build());
        assertEquals("bye", set.getRawReasonString().toString());
        assertEquals(30, set.getRawSessionExpiryInterval());
    }

    @Test
    public void refusesAnIntervalOutsideTheUnsignedIntRange() {
        AbstractDisconnectBuilder.Default builder = new AbstractDisconnectBuilder.Default();
        // 2^32 is one past the largest unsigned 32-bit value, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> builder.sessionExpiryInterval(0x1_0000_0000L));
        // A null reason code throws rather than falling back to the default.
        assertThrows(NullPointerException.class, () -> builder.reasonCode(null));
    }
}
