/*
 * Holds one wallet's answer as nullable boxed fields. A field absent from the data stays null, and
 * its getter hands back that null. The balance and amount getters widen the stored Double to
 * Number.
 */
package o;

/** A wallet as the payment mock answers it; a missing field takes the mapper's default. */
public class WalletState {
    private Boolean isLinked;
    private Double balance;
    private Boolean isEnabled;
    private Boolean hasMPin;
    private Double maxAmount;
    private Double minAmount;

    public Boolean getIsLinked() {
        return isLinked;
    }

    public Number getBalance() {
        return balance;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Boolean getHasMPin() {
        return hasMPin;
    }

    public Number getMaxAmount() {
        return maxAmount;
    }

    public Number getMinAmount() {
        return minAmount;
    }
}
