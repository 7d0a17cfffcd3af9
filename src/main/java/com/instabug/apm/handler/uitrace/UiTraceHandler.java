package com.instabug.apm.handler.uitrace;

/**
 * The running UI trace, told of each frame that came later than the frame-drop threshold.
 */
public interface UiTraceHandler {
    /**
     * @param frameGapMicros the time since the previous frame, in microseconds
     */
    void onFrameDrop(long frameGapMicros);
}
