package com.airbnb.lottie;

/**
 * Decides whether to draw in software. HARDWARE always answers no and SOFTWARE always answers yes,
 * while AUTOMATIC weighs the API level, the below-28 flag and the core count.
 */
public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int sdkInt, boolean softwareBelowApi28, int numCores) {
        switch (this) {
            case HARDWARE:
                return false;
            case SOFTWARE:
                return true;
            default:
                if (sdkInt >= 28 || !softwareBelowApi28) {
                    return numCores > 4 || sdkInt <= 25;
                }
                return true;
        }
    }
}
