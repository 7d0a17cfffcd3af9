/*
 * An upload contract: it takes one batch's raw bytes and reports the outcome as an UploadStatus.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

/**
 * Sends one stored batch of a logs feature to its endpoint (access$800 is the web logs one).
 */
public interface getDiffX {
    UploadStatus upload(byte[] batch);
}
