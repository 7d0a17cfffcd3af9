/*
 * A holder that cannot be instantiated, whose only content is the State enum of welcome message
 * choices.
 */
package com.instabug.library.ui.onboarding;

/**
 * The welcome message shown to the app's users about reporting bugs.
 */
public final class WelcomeMessage {

    private WelcomeMessage() {
    }

    /**
     * Which welcome message is shown: the one for a released app, the one for a beta, or none.
     */
    public enum State {
        LIVE,
        BETA,
        DISABLED
    }
}
