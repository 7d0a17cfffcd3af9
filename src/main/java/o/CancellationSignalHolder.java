/*
 * Empty final class with no fields, methods or declared constructor.
 */
package o;

public final class CancellationSignalHolder {
}
