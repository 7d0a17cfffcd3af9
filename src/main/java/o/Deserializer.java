/*
 * Converts one JsonValue into an instance of T.
 */
package o;

/**
 * Turns a JsonValue into a T (JsonValue.deserialize).
 */
public interface Deserializer<T> {
    T deserialize(JsonValue value);
}
