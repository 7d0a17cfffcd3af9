/*
 * An interface that aliases the dashboard flag object and reads its cached boolean flags through a
 * static helper.
 */
package o;

/**
 * The app's own flag table that wins over remote config: the dashboard flags
 * (ViewPropertyAnimatorCompatSet), whose cached value for a key, or null, is the answer.
 */
public interface DefaultConfig {
    DefaultConfig INSTANCE = ViewPropertyAnimatorCompatSet.INSTANCE;

    static Boolean getBoolean(String key) {
        return ViewPropertyAnimatorCompatSet.getCachedFlag(key);
    }
}
