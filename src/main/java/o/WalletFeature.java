package o;

/**
 * Common base of the wallet feature interfaces (WalletDetailsFetcher); it declares no members.
 */
public interface WalletFeature {
}
