package o;

/**
 * The chat service as the service module provides it.
 */
public interface onDestroy extends ChatService {
}
