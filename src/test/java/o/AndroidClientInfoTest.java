/*
 * Builds AndroidClientInfo through its builder and checks that each set value comes back from its
 * paired getter and that a field never set reads null. Two builds with the same values must be
 * equal, and a build with a different sdk version must not.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AndroidClientInfoTest {

    @Test
    public void theBuilderKeepsEachValueUnderItsGetter() {
        AndroidClientInfo info = AndroidClientInfo.builder().setSdkVersion(29).Instrument("model")
                .HaptikSDK$d("hardware").toString("device").valueOf("product").build();

        assertEquals(Integer.valueOf(29), info.getSdkVersion());
        assertEquals("model", info.Instrument());
        assertEquals("hardware", info.HaptikSDK$b());
        assertEquals("device", info.HaptikSDK$e());
        assertEquals("product", info.invoke());
        assertNull(info.values());
        assertEquals(info, AndroidClientInfo.builder().setSdkVersion(29).Instrument("model")
                .HaptikSDK$d("hardware").toString("device").valueOf("product").build());
        assertNotEquals(info, AndroidClientInfo.builder().setSdkVersion(28).build());
    }
}
