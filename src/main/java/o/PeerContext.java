/*
 * Gives access to the connection's current NegotiationState through one getter.
 */
package o;

/** What both ends of a TLS connection know of it: the state of the negotiation. */
public interface PeerContext {
    NegotiationState getNegotiationState();
}
