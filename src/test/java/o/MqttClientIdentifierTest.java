/*
 * Client identifiers are built from strings, length-prefixed buffers or raw UTF-8 bytes. Byte
 * input that holds a null character or an incomplete UTF-8 sequence gives null, while a string
 * with an unpaired surrogate throws IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MqttClientIdentifierTest {
    @Test
    public void readsWellFormedIdentifiersAndRefusesMalformedOnes() {
        assertEquals("client-1", createWindowInsetsInstance.fromString("client-1").toString());
        // The buffer starts with a two-byte length, here 2, ahead of the characters.
        assertEquals("id", createWindowInsetsInstance.fromAdapter(Unpooled.wrappedBuffer(new byte[]{0, 2, 'i', 'd'})).toString());
        assertEquals("caf\u00e9", createWindowInsetsInstance.fromBytes("caf\u00e9".getBytes(StandardCharsets.UTF_8)).toString());
        assertNull(createWindowInsetsInstance.fromBytes(new byte[]{'a', 0}));
        assertNull(createWindowInsetsInstance.fromBytes(new byte[]{(byte) 0xC3}));
        try {
            createWindowInsetsInstance.fromString("a\ud800");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
