package o;

/**
 * Ties reference counting to a buffer so the content can be released when it is no longer in use.
 */
public interface BufferHolder extends RefCounted {
   DataBuffer content();
}
