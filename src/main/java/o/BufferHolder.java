package o;

import io.netty.buffer.ByteBuf;
import io.netty.util.ReferenceCounted;

/**
 * Netty's buffer holder (RefCounted is Netty's ReferenceCounted, DataBuffer its ByteBuf).
 * Ties reference counting to a buffer so the content can be released when it is no longer in use.
 */
public interface BufferHolder extends ReferenceCounted {
   ByteBuf content();
}
