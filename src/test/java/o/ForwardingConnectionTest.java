/*
 * Checks that a connection wrapping an Okio source forwards reads and the timeout to that source.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import okio.Buffer;
import okio.Source;
import org.junit.Test;

public class ForwardingConnectionTest {

    @Test
    public void readsAndTimesOutThroughTheDelegate() throws Exception {
        Source delegate = new Buffer().writeUtf8("hello world");
        ForwardingConnection connection = new ForwardingConnection(delegate) { };
        Buffer sink = new Buffer();
        assertEquals(5, connection.read(sink, 5));
        assertEquals("hello", sink.readUtf8());
        // Of the 11 bytes, 5 were already read, so a 100-byte request returns the remaining 6 and
        // the next read returns -1 at the end.
        assertEquals(6, connection.read(sink, 100));
        assertEquals(-1, connection.read(sink, 100));
        assertSame(delegate.timeout(), connection.timeout());
    }
}
