/*
 * Maps raw response bytes to an UploadStatus; each implementation decides how empty data maps.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

/**
 * Turns the body of an upload response into the upload's status.
 */
public interface UploadStatusMapper {
    UploadStatus map(byte[] data);
}
