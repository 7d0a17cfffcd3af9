/*
 * Checks two request-side helpers. TraceHeaderInjector copies the trace header carried by a log
 * wrapper onto a URLConnection. ByteCountingInputStream wraps a response body, counts the bytes
 * that pass through it and hands the total to a callback once at the end. The localhost
 * connections are only created, never connected, because request properties can be added only
 * before connecting.
 */
package com.instabug.apm.networkinterception.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.APMNetworkLogWrapper;
import com.instabug.apm.networkinterception.external_network_trace.ExternalNetworkTraceHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The trace header goes on the request; a counted response body reports its size once.
 */
@RunWith(RobolectricTestRunner.class)
public class TraceHeaderInjectorTest {

    @Test
    public void addsTheTraceHeaderOnlyWhenTheLogHasOne() throws IOException {
        // openConnection only builds the connection object; nothing is sent, so headers can still
        // be set.
        URLConnection connection = new URL("http://localhost/x").openConnection();
        // The header has trace id 5 and time 1000. Its key and value become the request property.
        TraceHeaderInjector.injectTraceHeader(connection, new APMNetworkLogWrapper(new APMNetworkLog(),
                new ExternalNetworkTraceHeader(5, 1000, "IBG-TRACE-ID", "hash-1000-5")));
        assertEquals("hash-1000-5", connection.getRequestProperty("IBG-TRACE-ID"));

        URLConnection plain = new URL("http://localhost/y").openConnection();
        // A wrapper without a trace header leaves the connection without the property.
        TraceHeaderInjector.injectTraceHeader(plain, new APMNetworkLogWrapper(new APMNetworkLog(), null));
        assertNull(plain.getRequestProperty("IBG-TRACE-ID"));
    }

    @Test
    public void aFailingConnectionIsReportedNotThrown() throws IOException {
        // This connection throws when a property is added, as an already-connected one would. The
        // test has no assertion: it passes only if injectTraceHeader returns without throwing.
        URLConnection broken = new URLConnection(new URL("http://localhost/z")) {
            @Override
            public void connect() {
            }

            @Override
            public void addRequestProperty(String key, String value) {
                throw new IllegalStateException("Already connected");
            }
        };
        TraceHeaderInjector.injectTraceHeader(broken, new APMNetworkLogWrapper(new APMNetworkLog(),
                new ExternalNetworkTraceHeader(5, 1000, "IBG-TRACE-ID", "v")));
    }

    @Test
    public void countsReadAndSkippedBytesAndReportsOnceAtTheEnd() throws IOException {
        List<Long> reports = new ArrayList<>();
        InputStream in = new ByteCountingInputStream(new ByteArrayInputStream(new byte[10]), reports::add);
        // 2 bytes skipped plus 5 read makes 7 counted so far.
        in.skip(2);
        in.read(new byte[5], 0, 5);
        // The byte read between mark and reset is read again by the drain. The final total is
        // still 10, not 11, so rereading after reset is not counted twice.
        in.mark(100);
        in.read();
        in.reset();
        // The drain reads the 3 remaining bytes up to the end of the 10-byte body.
        while (in.read() != -1) {
            // drain
        }
        // A read past the end returns -1 again but must not trigger a second report.
        in.read();
        assertEquals(1, reports.size());
        assertEquals(10L, (long) reports.get(0));
    }

    @Test
    public void closingTheCounterClosesItsSource() throws IOException {
        boolean[] closed = {false};
        InputStream source = new ByteArrayInputStream(new byte[1]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The callback does nothing; only passing close through to the source matters here.
        new ByteCountingInputStream(source, count -> { }).close();
        assertTrue(closed[0]);
    }
}
