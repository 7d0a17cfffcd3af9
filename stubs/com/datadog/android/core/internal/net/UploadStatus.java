package com.datadog.android.core.internal.net;

/**
 * Stand-in for the Datadog SDK's upload status (not served), which o.AlwaysSuccessUploadMapper
 * answers; only the status that it names.
 */
public enum UploadStatus {
    SUCCESS
}
