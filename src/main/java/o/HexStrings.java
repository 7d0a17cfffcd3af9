/*
 * Static entry point that decodes hexadecimal text to bytes by calling shared.HexCodec.decode.
 */
package o;

import shared.HexCodec;

/**
 * Hexadecimal text to bytes, as package o names it; hands on to shared.HexCodec.
 */
public final class HexStrings {

    private HexStrings() {
    }

    public static byte[] decode(String hex) {
        return HexCodec.decode(hex);
    }
}
