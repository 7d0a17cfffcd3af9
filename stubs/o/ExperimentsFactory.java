package o;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code): hands out the one factory
 * of experiments plugins.
 */
public final class ExperimentsFactory {
    public static final Companion Companion = new Companion();
    private static final ExperimentsPluginFactory INSTANCE = new ExperimentsPluginFactory();

    private ExperimentsFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static Object getInstance() {
            return INSTANCE;
        }
    }
}
