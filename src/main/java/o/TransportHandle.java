package o;

/**
 * The transport that the performance monitor sends its reports through.
 */
public interface TransportHandle {
}
