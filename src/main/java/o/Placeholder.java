/*
 * Package-private final class with no fields, methods or declared constructors.
 */
package o;

final class Placeholder {
}
