/*
 * Decodes hex text into bytes, two digits per byte, so "0aff" gives the two bytes 0x0A and 0xFF.
 */
package shared;

import org.bouncycastle.util.encoders.Hex;

/**
 * Hexadecimal text to bytes; hands on to Bouncy Castle's Hex.
 */
public final class HexCodec {

    private HexCodec() {
    }

    public static byte[] decode(String hex) {
        return Hex.decode(hex);
    }
}
