/*
 * Ties one connection to its client; the link never changes after construction.
 */
package app;

/** The connection of one bound-service client. */
final class ClientConnection {
    final ServiceClient client;

    ClientConnection(ServiceClient client) {
        this.client = client;
    }
}
