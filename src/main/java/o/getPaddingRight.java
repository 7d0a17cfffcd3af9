package o;

/**
 * Common base of the payment callbacks (PaymentCallback, WalletOrderCallback); it declares no
 * members of its own.
 */
public interface getPaddingRight {
}
