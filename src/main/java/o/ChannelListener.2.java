package o;

/**
 * Both callbacks may throw any checked Exception, so callers must catch or propagate it.
 */
public interface ChannelListener {
    void channelAcquired(PooledChannel channel) throws Exception;

    void channelReleased(PooledChannel channel) throws Exception;
}
