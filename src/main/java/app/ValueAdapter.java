/*
 * convert maps an Object to a CustomValue; convertBack maps a CustomValue to an Object.
 */
package app;

/**
 * Turns a custom scalar's Java value into its raw GraphQL value and back.
 */
public interface ValueAdapter {
    CustomValue convert(Object value);

    Object convertBack(CustomValue value);
}
