package app;

/**
 * The base contract of a value queue that Fusible extends with requestFusion.
 */
public interface EmojiEditText<T> {
}
