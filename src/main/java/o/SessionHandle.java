package o;

/** A TLS session a server may resume or has set up. */
public interface SessionHandle {
}
