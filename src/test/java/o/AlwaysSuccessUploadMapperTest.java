/*
 * AlwaysSuccessUploadMapper maps an upload response to SUCCESS even when its body lists errors.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.datadog.android.core.internal.net.UploadStatus;

import org.junit.Test;

/** An upload is reported as a success whatever its response body holds. */
public class AlwaysSuccessUploadMapperTest {
    @Test
    public void everyResponseIsASuccess() {
        UploadStatusMapper mapper = new AlwaysSuccessUploadMapper();
        assertEquals(UploadStatus.SUCCESS, mapper.map("{\"errors\":[\"quota\"]}".getBytes()));
    }
}
