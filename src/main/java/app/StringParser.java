/*
 * Single-method parser that turns a string into a value of type T.
 */
package app;

public interface StringParser<T> {
    T parse(String value);
}
