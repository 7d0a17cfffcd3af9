/*
 * Holds the bundle key strings for a sign-in outcome and its error as enum constants.
 */
package unnamed;

/** The keys that sign-in results are stored under in their bundles. */
public final class AuthBundleKeys {
    private AuthBundleKeys() {
    }

    public enum BundleKey {
        FUTURE("com.amazon.identity.auth.device.authorization.future"),
        AUTH_ERROR("com.amazon.identity.auth.device.authorization.error");

        /**
         * The exact string put into and read from the Bundle.
         */
        public final String key;

        BundleKey(String key) {
            this.key = key;
        }
    }
}
