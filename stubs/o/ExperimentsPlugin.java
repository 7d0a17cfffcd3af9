package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code), whose experiments server
 * is not part of this program. Its client answers from the variables the app configured or
 * fetched with (the defaults); no user is put in any variant, and a fetch or refresh completes at
 * once without a server.
 */
public final class ExperimentsPlugin {
    private final Client client;

    ExperimentsPlugin(ExperimentsPluginConfig config) {
        client = new Client(config.getVariables());
        if (config.shouldFetchOnInit() && config.getCallback() != null) {
            client.refresh(config.getCallback());
        }
    }

    public Client getClient() {
        return client;
    }

    public static final class Client {
        private final Map<String, ExperimentVariable> variables = new HashMap<>();

        Client(Map<String, ExperimentVariable> defaults) {
            if (defaults != null) {
                variables.putAll(defaults);
            }
        }

        public synchronized ExperimentVariable getVariable(String key) {
            return variables.get(key);
        }

        /** The variable's value when it is a boolean, else the default text read as one. */
        public Boolean getBoolean(String key, String defaultValue) {
            Object value = valueOf(key);
            return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(defaultValue);
        }

        /** The variable's value when it is a number, else the default text read as one (null if it is none). */
        public Long getNumber(String key, String defaultValue) {
            Object value = valueOf(key);
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
            try {
                return defaultValue == null ? null : Long.valueOf(defaultValue);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public String getString(String key, String defaultValue) {
            Object value = valueOf(key);
            return value instanceof String ? (String) value : defaultValue;
        }

        public synchronized HashMap<String, ExperimentVariant> getVariants() {
            return new HashMap<>();
        }

        /** Takes these variables as the defaults, replacing those of the same key. */
        public void fetch(Map<String, ExperimentVariable> defaults, ExperimentsCallback callback) {
            synchronized (this) {
                variables.putAll(defaults);
            }
            callback.onSuccess();
        }

        public void refresh(ExperimentsCallback callback) {
            callback.onSuccess();
        }

        private synchronized Object valueOf(String key) {
            ExperimentVariable variable = variables.get(key);
            return variable == null ? null : variable.getValue();
        }
    }
}
