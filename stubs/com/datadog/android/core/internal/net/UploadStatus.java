package com.datadog.android.core.internal.net;

/**
 * Stand-in for the Datadog SDK's upload status (not served), which o.AlwaysSuccessUploadMapper
 * and the web logs uploader (o.access$800) answer; only the statuses that they name.
 */
public enum UploadStatus {
    SUCCESS,
    NETWORK_ERROR,
    INVALID_TOKEN_ERROR,
    HTTP_CLIENT_ERROR,
    HTTP_SERVER_ERROR
}
