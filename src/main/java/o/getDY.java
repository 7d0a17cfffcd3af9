/*
 * A namespace for configuration classes. values is the abstract base for one feature's settings,
 * and values_2 is the concrete web logs one, which holds only an endpoint URL.
 */
package o;

/**
 * The logs SDK's configuration: each feature's own settings (values), of which values_2 is the web
 * logs feature's (WebLogsWriterFactory): the endpoint its batches go to.
 */
public final class getDY {
    private getDY() {
    }

    /** One feature's configuration. */
    public abstract static class values {

        /** The web logs feature's configuration. */
        public static final class values_2 extends values {
            /**
             * Stored as given; the URL is not checked here.
             */
            private final String endpointUrl;

            public values_2(String endpointUrl) {
                this.endpointUrl = endpointUrl;
            }

            /** The URL that the feature's batches are uploaded to. */
            public String valueOf() {
                return endpointUrl;
            }
        }
    }
}
