/*
 * Maps internal capture type codes to their singleton capture steps, and returns null for any code
 * it doesn't know.
 */
package com.instabug.library.screenshot.instacapture;

public final class CaptureStepMapper {

    static final CaptureStepMapper instance = new CaptureStepMapper();

    private CaptureStepMapper() {
    }

    public final CaptureStep getStep(int type) {
        switch (type) {
            case 3:
                return ScreenCaptureStep.INSTANCE;
            case 4:
                return ViewCaptureStep.instance;
            case 5:
                return OverlayCaptureStep.INSTANCE;
            case 2:
                return WindowCaptureStep.instance;
            // Any code outside 2 to 5 ends up here, and CaptureTypeRegistry drops the null.
            default:
                return null;
        }
    }
}
