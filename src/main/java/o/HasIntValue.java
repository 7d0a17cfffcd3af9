/*
 * A single method for types that expose one int value.
 */
package o;

/**
 * Something that carries one int value.
 */
public interface HasIntValue {
    int getIntValue();
}
