/*
 * Adapts the api store to ConfigValueSource: every getter passes its key unchanged to one store
 * method, so each read reflects the store at call time.
 */
package o;

/** The remote config's activated values, read from the app's remote config store. */
public final class ConfigValues implements ConfigValueSource {
    private final api store;

    /**
     * Private, so from() is the only way in; it reads client.store() once, and every later read
     * uses that same store.
     */
    private ConfigValues(api store) {
        this.store = store;
    }

    public static ConfigValueSource from(RemoteConfigClient client) {
        return new ConfigValues(client.store());
    }

    @Override
    public String getString(String key) {
        return store.getString(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return store.valueOf(key);
    }

    @Override
    public double getDouble(String key) {
        return store.getNumber(key);
    }

    @Override
    public long getLong(String key) {
        return store.getLong(key);
    }

    @Override
    public <T> T getValue(String key, Class<T> type) {
        return store.getObject(key, type);
    }
}
