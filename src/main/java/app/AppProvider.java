/*
 * A single holder reached through the static Companion field; the host sets the dependencies, and
 * the payment kit reads them later.
 */
package app;

/** Keeps the dependencies that the host app hands the payment kit; null until the app sets them. */
public final class AppProvider {
    public static final Companion Companion = new Companion();

    private AppProvider() {
    }

    public static final class Companion {
        /**
         * volatile makes a set visible to reads on other threads; nothing stops a later set from
         * replacing the value.
         */
        private volatile AppDependencies instance;

        private Companion() {
        }

        public AppDependencies getInstance() {
            return instance;
        }

        public void setInstance(AppDependencies instance) {
            this.instance = instance;
        }
    }
}
