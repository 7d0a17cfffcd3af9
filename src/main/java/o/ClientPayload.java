package o;

/** The supplemental data a client sent in its handshake. */
public interface ClientPayload {
}
