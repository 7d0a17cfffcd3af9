/*
 * Four callbacks: two to start and stop detection, one for the detection thread ending on an
 * error, and one carrying a found ANR.
 */
package com.instabug.anr;

import com.instabug.anr.model.AnrReport;

/**
 * What the ANR detection thread and the app's lifecycle tell the detector.
 */
public interface AnrLifecycleListener {
    void startDetection();

    void stopDetection();

    void clearDetectionThread();

    void onAnrDetected(AnrReport anr);
}
