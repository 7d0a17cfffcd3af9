/*
 * Maps a welcome message state to an int code: BETA to 1, DISABLED to 2, and GA or any other state
 * to 0. A null state makes the switch throw NullPointerException.
 */
package com.instabug.library.ui.onboarding.utils;

import com.instabug.library.ui.onboarding.WelcomeMessage;

abstract public class WelcomeMessageStateUtils {
    static final int GA = 0;
    static final int BETA = 1;
    static final int DISABLED = 2;

    public static int toStateCode(WelcomeMessage.State state) {
        switch (state) {
            case BETA:
                return BETA;
            case DISABLED:
                return DISABLED;
            default:
                return GA;
        }
    }
}
