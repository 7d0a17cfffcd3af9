/*
 * Five field-less constants; their declared order fixes each one's ordinal.
 */
package com.garmeza.feature.downloader;

/**
 * Steps a download reports to its listener.
 */
public enum DownloadState {
    START,
    PROGRESS,
    CANCEL,
    ERROR,
    COMPLETE
}
