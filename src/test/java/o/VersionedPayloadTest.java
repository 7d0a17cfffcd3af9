/*
 * Parses a level count followed by an LMS public key from a byte array or from a stream. It checks
 * that the level count becomes the version, that re-encoding gives back the same bytes, and that
 * an unsupported input type is refused.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class VersionedPayloadTest {

    @Test
    public void anLmsPublicKeyWithItsLevelCountReadsFromBytesOrStreamAndWritesBack() throws Exception {
        // levels 2, then the LMS key: LMS_SHA256_M32_H5 (5), LMOTS_SHA256_N32_W8 (4), a 16-byte I
        // and a 32-byte root
        byte[] encoded = ByteBuffer.allocate(4 + 8 + 16 + 32).putInt(2).putInt(5).putInt(4).array();
        encoded[20] = 7;

        VersionedPayload payload = VersionedPayload.parse(encoded);
        assertEquals(2, payload.getVersion());
        assertArrayEquals(encoded, payload.getEncoded());
        assertEquals(payload, VersionedPayload.parse(new ByteArrayInputStream(encoded)));
        // A String argument is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> VersionedPayload.parse("levels"));
    }
}
