/*
 * Upload status mapper that ignores the response bytes, including null or empty ones, and always
 * reports UploadStatus.SUCCESS.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

public final class AlwaysSuccessUploadMapper implements UploadStatusMapper {
    @Override
    public UploadStatus map(byte[] data) {
        return UploadStatus.SUCCESS;
    }
}
