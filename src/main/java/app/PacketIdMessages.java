/*
 * Static-only; of returns a new message holding the given identifier on every call.
 */
package app;

/** Makes the messages that {@link PacketIdMessageDecoder} returns. */
public final class PacketIdMessages {
    private PacketIdMessages() {}

    public static PacketIdMessage of(int packetIdentifier) {
        return new PacketIdMessage(packetIdentifier);
    }
}
