/*
 * Builds parameters with m, l and k and checks their byte layout, including that a k of -1 is
 * written as the two's-complement word ffffffff.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** The 32-byte address: type 0 at 12, then m, l and k big-endian at 16, 20 and 24. */
public class CurveParamsTest {
    @Test
    public void encodesMLAndKAfterTheBaseAddress() {
        // 0x0203 shows the byte order, since 02 lands before 03 in its encoded word.
        CurveParams params = (CurveParams) new CurveParams.Builder().withM(1).withL(0x0203).withK(-1).build();
        assertArrayEquals(Hex.decode("00000000" + "0000000000000000" + "00000000"
                + "00000001" + "00000203" + "ffffffff" + "00000000"), params.toByteArray());
    }
}
