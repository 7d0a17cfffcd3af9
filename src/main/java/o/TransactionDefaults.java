/*
 * Adds no members of its own to TransactionCancellation.
 */
package o;

public interface TransactionDefaults extends TransactionCancellation {
}
