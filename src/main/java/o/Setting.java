/*
 * Holds only its key, which is protected so subclasses can read it; this class does not use T.
 */
package o;

/**
 * A setting of value type T, named by its key.
 */
public class Setting<T> {
    protected final String key;

    public Setting(String key) {
        this.key = key;
    }
}
