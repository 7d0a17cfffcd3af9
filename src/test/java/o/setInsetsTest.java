/*
 * Checks that setInsets.getInstance() returns the same factory on repeated calls, while each get()
 * builds a new MQTT 5 PUBREL encoder instead of reusing one.
 */
package o;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;

import org.junit.Test;

public class setInsetsTest {
    @Test
    public void sharedFactorySuppliesANewPubRelEncoderEachCall() {
        setInsets factory = setInsets.getInstance();
        assertSame(factory, setInsets.getInstance());

        Object first = factory.get();
        assertTrue(first instanceof Mqtt5PubRelEncoder);
        assertNotSame(first, factory.get());
    }
}
