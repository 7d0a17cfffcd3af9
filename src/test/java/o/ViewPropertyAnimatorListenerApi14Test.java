/*
 * Checks that the MQTT decoder factory built from three providers makes a new MqttDecoder on every
 * get, fetching the message decoders again each time. It uses the config of a real MQTT 5 client
 * and the default CONNECT message.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoders;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.mqtt.MqttClient;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.Test;

// The class is o.ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14; surefire skips test
// classes with '$' in their names, so the test drops the prefix.
public class ViewPropertyAnimatorListenerApi14Test {
    @Test
    public void buildsEachDecoderFromFreshlyFetchedParts() {
        // A real MQTT 5 Rx client supplies a fully built config, cast to its internal type.
        MqttClientConfig config = (MqttClientConfig) MqttClient.builder().useMqttVersion5().buildRx().getConfig();
        AtomicInteger fetches = new AtomicInteger();
        // Each fetch is counted, so the test can show whether the factory reuses decoders or
        // fetches them again.
        Provider<MqttMessageDecoders> decoders = () -> {
            fetches.incrementAndGet();
            return new MqttMessageDecoders() {};
        };
        ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14 factory =
                ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14.create(decoders, () -> config, () -> MqttConnect.DEFAULT);

        MqttDecoder first = factory.get();
        MqttDecoder second = factory.get();

        assertNotSame(first, second);
        // Two get calls lead to two fetches, so the decoders are never cached between builds.
        assertEquals(2, fetches.get());
    }
}
