/*
 * Event types a subscriber receives from IBGCoreEventPublisher, each named by a type string.
 * Events without data are single shared instances, so a subscriber can compare them by identity or
 * by type. FeaturesFetched is made for each fetch and carries the response text. Session and
 * V3Session group their events so that one instanceof check filters a whole family.
 */
package com.instabug.library.core.eventbus.coreeventbus;

/**
 * Events the kit's core publishes to its features.
 */
public abstract class IBGSdkCoreEvent {

    /**
     * Fixed at construction; for example NetworkActivated holds "network_activated".
     */
    private final String type;

    protected IBGSdkCoreEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Printing an event gives only its type string, with no payload.
     */
    @Override
    public String toString() {
        return type;
    }

    /**
     * The device regained a network connection.
     */
    public static final class NetworkActivated extends IBGSdkCoreEvent {
        /**
         * The constructor is private, so INSTANCE is the only NetworkActivated there is.
         */
        public static final NetworkActivated INSTANCE = new NetworkActivated();

        private NetworkActivated() {
            super("network_activated");
        }
    }

    /**
     * Nothing of the kit covers the app's screen any more.
     */
    public static final class ForegroundAvailable extends IBGSdkCoreEvent {
        public static final ForegroundAvailable INSTANCE = new ForegroundAvailable();

        private ForegroundAvailable() {
            super("foreground_available");
        }
    }

    /**
     * The feature flags changed.
     */
    public static final class Features extends IBGSdkCoreEvent {
        public static final Features INSTANCE = new Features();

        private Features() {
            super("features");
        }
    }

    /**
     * The server's feature settings arrived, as their JSON text.
     */
    public static final class FeaturesFetched extends IBGSdkCoreEvent {
        /**
         * Kept as raw text; nothing here parses it.
         */
        private final String response;

        public FeaturesFetched(String response) {
            super("features_fetched");
            this.response = response;
        }

        public String getResponse() {
            return response;
        }
    }

    /**
     * Base of the classic session events, kept apart from the V3 ones so the two families can be
     * told apart by type.
     */
    public abstract static class Session extends IBGSdkCoreEvent {
        protected Session(String type) {
            super(type);
        }

        public static final class SessionStarted extends Session {
            public static final SessionStarted INSTANCE = new SessionStarted();

            private SessionStarted() {
                super("session_started");
            }
        }
    }

    /**
     * Base of the V3 session events; started and finished share it, so one instanceof check takes
     * both.
     */
    public abstract static class V3Session extends IBGSdkCoreEvent {
        protected V3Session(String type) {
            super(type);
        }

        public static final class V3SessionStarted extends V3Session {
            public static final V3SessionStarted INSTANCE = new V3SessionStarted();

            private V3SessionStarted() {
                super("v3_session_started");
            }
        }

        public static final class V3SessionFinished extends V3Session {
            public static final V3SessionFinished INSTANCE = new V3SessionFinished();

            private V3SessionFinished() {
                super("v3_session_finished");
            }
        }
    }
}
