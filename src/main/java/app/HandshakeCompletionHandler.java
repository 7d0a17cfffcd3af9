/*
 * Waits for the TLS handshake outcome on a Netty channel and reports it exactly once, through
 * either the success or the error callback. On a successful handshake it removes itself from the
 * pipeline and checks the session against the hostname if a HostnameVerifier was given. A failed
 * handshake, a failed hostname check or an exception caught in the pipeline goes to the error
 * callback. The fired flag drops any later outcome, and other user events pass down the pipeline
 * unchanged.
 */
package app;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLHandshakeException;

class HandshakeCompletionHandler extends ChannelInboundHandlerAdapter {
    private final SslHandler sslHandler;
    private final String hostname;
    private final HostnameVerifier verifier;
    private final Consumer<Channel> onSuccess;
    private final BiConsumer<Channel, Throwable> onError;
    /**
     * Set by the first tryFire call and never reset. For example, an exceptionCaught that arrives
     * after the handshake event has fired is not reported.
     */
    private boolean fired = false;

    public HandshakeCompletionHandler(SslHandler sslHandler, String hostname, HostnameVerifier verifier, Consumer<Channel> onSuccess, BiConsumer<Channel, Throwable> onError) {
        this.sslHandler = sslHandler;
        this.hostname = hostname;
        this.verifier = verifier;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt)  {
        if (evt instanceof SslHandshakeCompletionEvent) {
            handleResult(ctx, (SslHandshakeCompletionEvent) evt);
        }
        else {
            // Events other than handshake completion are forwarded so that later handlers still
            // receive them.
            ctx.fireUserEventTriggered(evt);
        }
    }

    private void handleResult(ChannelHandlerContext ctx, SslHandshakeCompletionEvent future) {
        if (tryFire()) {
            if (future.isSuccess()) {
                ctx.pipeline().remove(this);

                // A null verifier skips the hostname check. A failed check is reported as an
                // SSLHandshakeException, even though the TLS handshake itself succeeded.
                if (verifier != null && !verifier.verify(hostname, sslHandler.engine().getSession())) {
                    onError.accept(ctx.channel(), new SSLHandshakeException("Hostname verification failed"));
                }
                else {
                    onSuccess.accept(ctx.channel());
                }
            }
            else {
                onError.accept(ctx.channel(), future.cause());
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The handler removes itself before reporting, and the exception is not passed on to later
        // handlers.
        ctx.pipeline().remove(this);

        if (tryFire()) {
            onError.accept(ctx.channel(), cause);
        }
    }

    private boolean tryFire() {
        if (!fired) {
            fired = true;
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean isSharable() {
        // The fired state belongs to one instance, so each channel needs its own handler;
        // returning false makes Netty refuse to add the same instance more than once.
        return false;
    }
}
