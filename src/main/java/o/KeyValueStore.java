package o;

public abstract class KeyValueStore
{
    /**
     * An empty string is the default for a missing key.
     */
    public String get(final String key) {
        return this.get(key, "");
    }
    
    public abstract String get(final String key, final String defaultValue);
    
    public abstract void remove(final String key);
    
    public abstract void put(final String key, final String value);
}
