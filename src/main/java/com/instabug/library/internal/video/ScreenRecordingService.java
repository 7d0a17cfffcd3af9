/*
 * Cannot be instantiated; it only scopes the Action enum, whose sole constant STOP_TRIM_KEEP names
 * the stop command.
 */
package com.instabug.library.internal.video;

/**
 * The automatic screen recording's commands. The recording itself (a media projection service) is
 * not part of this build, so nothing records and the commands find no listener.
 */
public final class ScreenRecordingService {

    private ScreenRecordingService() {
    }

    public enum Action {
        /**
         * Stop recording and keep the trimmed recording.
         */
        STOP_TRIM_KEEP
    }
}
