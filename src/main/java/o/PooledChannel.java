package o;

/** A channel that a pool hands out and takes back; ChannelListener is told of both. */
public interface PooledChannel {
}
