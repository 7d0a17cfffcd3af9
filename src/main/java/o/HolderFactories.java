/*
 * Static access to the list's view holder factories.
 */
package o;

/** The list's holder factories. */
public final class HolderFactories {
    private HolderFactories() {
    }

    public static final class Factory {
        private Factory() {
        }

        /** The payment list's factory: binding holders for its data-binding rows, plain ones for the rest. */
        public static ViewHolderFactory create() {
            // Hands back the instance held by ContentProviderCompat's Companion, not a new
            // factory.
            return ContentProviderCompat.Companion.instance();
        }
    }
}
