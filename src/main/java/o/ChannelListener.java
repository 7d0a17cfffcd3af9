package o;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
 * C is the concrete channel type, so implementations get it without a cast; either callback may
 * throw; the pool callbacks report a pooled channel handed out or given back.
 */
public interface ChannelListener<C extends SelectableChannel> {
    void channelReady(C c, SelectionKey selectionKey) throws Exception;

    void channelUnregistered(C c, Throwable cause) throws Exception;

    void channelAcquired(PooledChannel channel) throws Exception;

    void channelReleased(PooledChannel channel) throws Exception;
}
