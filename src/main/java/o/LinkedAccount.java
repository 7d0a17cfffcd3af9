package o;

/** A wallet or pay-later account, as the payment mock answers a fetch, link or unlink. */
public final class LinkedAccount extends WalletState {
}
