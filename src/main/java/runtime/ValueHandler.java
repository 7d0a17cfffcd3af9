/*
 * Accept may throw any Exception, so callers must catch or declare it.
 */
package runtime;

/**
 * Takes values one at a time.
 */
public interface ValueHandler {

    void accept(Object value) throws Exception;
}
