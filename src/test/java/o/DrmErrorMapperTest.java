/*
 * Checks DrmErrorMapper.mapErrorCode, which turns a DRM failure plus a second int argument into a
 * numeric code. Robolectric supplies the android.media exception class.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.media.NotProvisionedException;

import com.fentavio.storyly.exoplayer2.core.drm.KeysExpiredException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmErrorMapperTest {

    @Test
    public void drmFailuresMapToPlaybackCodesAndUnknownKindsFallBack() {
        // A provisioning failure and an expired-keys failure with the argument 1 give 6002 and
        // 6008. Any other throwable with the argument 2 gives 6004.
        assertEquals(6002, DrmErrorMapper.mapErrorCode(new NotProvisionedException("x"), 1));
        assertEquals(6008, DrmErrorMapper.mapErrorCode(new KeysExpiredException(), 1));
        assertEquals(6004, DrmErrorMapper.mapErrorCode(new RuntimeException(), 2));
        // With the argument 4, a generic throwable is rejected with IllegalArgumentException
        // instead of being mapped.
        assertThrows(IllegalArgumentException.class, () -> DrmErrorMapper.mapErrorCode(new RuntimeException(), 4));
    }
}
