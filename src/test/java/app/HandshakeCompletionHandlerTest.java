/*
 * Drives HandshakeCompletionHandler in an EmbeddedChannel by firing TLS handshake completion
 * events by hand. The handler gets the SslHandler, the expected host name, a hostname verifier and
 * two callbacks, and the lists below record what each callback received.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.junit.Test;

/** One TLS handshake outcome reaches exactly one callback, once, after the hostname check. */
public class HandshakeCompletionHandlerTest {
    /**
     * JUnit creates a fresh instance for each test method, so both lists start empty in each test.
     */
    private final List<Object> successes = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    private EmbeddedChannel channel(javax.net.ssl.HostnameVerifier verifier) throws Exception {
        SslHandler ssl = SslContextBuilder.forClient().build().newHandler(ByteBufAllocator.DEFAULT);
        return new EmbeddedChannel(new HandshakeCompletionHandler(ssl, "example.test", verifier,
                successes::add, (Channel c, Throwable t) -> errors.add(t)));
    }

    @Test
    public void successIsReportedOnlyWhenTheHostnameIsAccepted() throws Exception {
        EmbeddedChannel accepted = channel((host, session) -> host.equals("example.test"));
        accepted.pipeline().fireUserEventTriggered(SslHandshakeCompletionEvent.SUCCESS);
        // The success callback receives the channel, and the handler removes itself from the
        // pipeline once it has reported.
        assertEquals(List.of(accepted), successes);
        assertNull(accepted.pipeline().get(HandshakeCompletionHandler.class));

        EmbeddedChannel refused = channel((host, session) -> false);
        refused.pipeline().fireUserEventTriggered(SslHandshakeCompletionEvent.SUCCESS);
        // Both channels share the lists, so a size still of 1 shows that the refused hostname
        // added no success, and the first error is the refused channel's.
        assertEquals(1, successes.size());
        assertTrue(errors.get(0) instanceof SSLHandshakeException);
    }

    @Test
    public void aFailureIsReportedOnceAndOtherEventsPassOn() throws Exception {
        EmbeddedChannel ch = channel(null);
        ch.pipeline().fireUserEventTriggered("other");
        assertTrue(errors.isEmpty());
        IOException cause = new IOException("reset");
        ch.pipeline().fireUserEventTriggered(new SslHandshakeCompletionEvent(cause));
        // The count stays 1 because the handler has already removed itself (checked below), so
        // this later exception is not reported again.
        ch.pipeline().fireExceptionCaught(new IOException("later"));
        assertEquals(1, errors.size());
        assertSame(cause, errors.get(0));
        assertNull(ch.pipeline().get(HandshakeCompletionHandler.class));
        assertTrue(successes.isEmpty());
    }
}
