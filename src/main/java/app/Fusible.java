/*
 * Adds one call to EmojiEditText, requestFusion, taking and returning an int.
 */
package app;

public interface Fusible<T> extends EmojiEditText<T> {
    int requestFusion(int i);
}
