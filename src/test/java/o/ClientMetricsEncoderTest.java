/*
 * Checks that parsePhysicalDisplaySizeFromSystemProperties.encode writes ClientMetrics as protobuf
 * bytes, using a message with only the app namespace set so the output is a single field.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import org.junit.Test;

public class ClientMetricsEncoderTest {

    @Test
    public void encodesClientMetricsAsProtobuf() {
        ClientMetrics metrics = ClientMetrics.newBuilder().setAppNamespace("ns").build();
        // app_namespace is field 4, length-delimited: tag 0x22, length 2, then the text.
        assertArrayEquals(new byte[]{0x22, 2, 'n', 's'}, parsePhysicalDisplaySizeFromSystemProperties.encode(metrics));
    }
}
