/*
 * Contract for objects that report a single int through getValue.
 */
package o;

public interface ValueSupplier {
	int getValue();
}
