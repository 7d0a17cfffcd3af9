/*
 * Walks a buffer of records, each starting with a type and a size read by readVarInt. A record of
 * type 4 with at least 8 bytes is checked for a country byte, provider code, optional four-byte
 * identifier and type byte. When these match, its command block is copied to every output with the
 * timestamp. Every record ends by jumping to the position its size points to. A missing or
 * oversized size ends the walk by moving to the limit.
 */
package o;

public final class SeiDecoder
{
    public static void decode(final long timeUs, final ByteReader buffer, final SampleOutput[] outputs) {
        // At least two bytes are needed to hold a type and a size, so a single trailing byte is
        // left unread.
        while (buffer.bytesLeft() > 1) {
            final int payloadType = readVarInt(buffer);
            final int payloadSize = readVarInt(buffer);
            final int nextPosition = buffer.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                buffer.setPosition(buffer.limit());
            }
            else if (payloadType == 4 && payloadSize >= 8) {
                final int countryCode = buffer.readUnsignedByte();
                final int providerCode = buffer.readUnsignedShort();
                int userIdentifier;
                if (providerCode == 49) {
                    userIdentifier = buffer.readInt();
                }
                else {
                    userIdentifier = 0;
                }
                final int typeCode = buffer.readUnsignedByte();
                if (providerCode == 47) {
                    buffer.skipBytes(1);
                }
                int isCaption;
                if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && typeCode == 3) {
                    isCaption = 1;
                }
                else {
                    isCaption = 0;
                }
                if (providerCode == 49) {
                    int identifierMatches;
                    if (userIdentifier == 1195456820) {
                        identifierMatches = 1;
                    }
                    else {
                        identifierMatches = 0;
                    }
                    isCaption &= identifierMatches;
                }
                if (isCaption != 0) {
                    decodeCommand(timeUs, buffer, outputs);
                }
                buffer.setPosition(nextPosition);
            }
            else {
                buffer.setPosition(nextPosition);
            }
        }
    }
    
    public static void decodeCommand(final long timeUs, final ByteReader buffer, final SampleOutput[] outputs) {
        final int flags = buffer.readUnsignedByte();
        if ((flags & 0x40) == 0x0) {
            return;
        }
        buffer.skipBytes(1);
        // The low five bits count three-byte entries. For example, flags 0x43 has bit 0x40 set and
        // gives 3 entries, so 9 bytes are copied.
        final int size = (flags & 0x1F) * 3;
        final int position = buffer.getPosition();
        for (int length = outputs.length, i = 0; i < length; ++i) {
            final SampleOutput output = outputs[i];
            // Rewinding before each write gives every output the same bytes.
            buffer.setPosition(position);
            output.writeData(buffer, size);
            if (timeUs != -9223372036854775807L) {
                output.writeMetadata(timeUs, 1, size, 0, null);
            }
        }
    }
    
    // Sums bytes until one that is not 255; returns -1 when the buffer runs out.
    private static int readVarInt(final ByteReader buffer) {
        int value = 0;
        int current;
        // For example, the bytes 255, 255, 10 sum to 520, and all three bytes are consumed.
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            current = buffer.readUnsignedByte();
            value += current;
        } while (current == 255);
        return value;
    }
}
