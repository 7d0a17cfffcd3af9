/*
 * Checks InstallStateImpl's value semantics against the Play Core InstallState interface. Equality
 * holds with any InstallState carrying the same values, not only with instances of the same class.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.play.core.install.InstallState;

import org.junit.Test;

public class InstallStateImplTest {
    /**
     * other fixes the total bytes, error code and package name to match the state below, so only
     * the status and the downloaded bytes can differ.
     */
    private static InstallState other(final int status, final long downloaded) {
        return new InstallState() {
            @Override public int installStatus() { return status; }
            @Override public long bytesDownloaded() { return downloaded; }
            @Override public long totalBytesToDownload() { return 100L; }
            @Override public int installErrorCode() { return 0; }
            @Override public String packageName() { return "com.app"; }
        };
    }

    @Test
    public void equalsAnyInstallStateWithTheSameValues() {
        InstallStateImpl state = new InstallStateImpl(2, 40L, 100L, 0, "com.app");
        assertEquals(state, other(2, 40L));
        // A single byte of difference in bytesDownloaded is enough to break equality.
        assertNotEquals(state, other(2, 41L));
        assertEquals(state.hashCode(), new InstallStateImpl(2, 40L, 100L, 0, "com.app").hashCode());
        // A null package name is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new InstallStateImpl(2, 40L, 100L, 0, null));
    }
}
