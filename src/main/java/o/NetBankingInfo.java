package o;

/** The bin information that the payment mock answers for a card number. */
public final class NetBankingInfo extends DMockBinData {
}
