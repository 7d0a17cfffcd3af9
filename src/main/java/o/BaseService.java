package o;

/**
 * Common base of the payment kit's service interfaces (WalletService); it declares no members.
 */
public interface BaseService {
}
