/*
 * Callback that takes one name and its value per call.
 */
package o;

/**
 * Receives the name/value pairs that Attribute.applyTo writes.
 */
public interface AttributeTarget {
    void set(String name, String value);
}
