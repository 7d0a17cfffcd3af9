/*
 * Holds one packet identifier, fixed at construction. The constructor is package-private, so code
 * outside the package goes through PacketIdMessages.of.
 */
package app;

/** A decoded packet whose body is only its packet identifier. */
public final class PacketIdMessage implements DecodedMessage {
    public final int packetIdentifier;

    PacketIdMessage(int packetIdentifier) {
        this.packetIdentifier = packetIdentifier;
    }
}
