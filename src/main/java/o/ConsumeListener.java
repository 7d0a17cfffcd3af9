/*
 * onConsume may throw any checked exception, which callers must catch or pass on.
 */
package o;

/** Told each time a CallbackConsumer takes a value. */
public interface ConsumeListener {
    void onConsume() throws Exception;
}
