package o;

/**
 * Supertype of TransactionDefaults; no caller names a member.
 */
public interface TransactionCancellation {
}
