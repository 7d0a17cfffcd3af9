/*
 * Holds eight nullable wallet fields (link status, whether a transaction is possible, balance,
 * channel, account existence, eligibility, credit and debit limits) and gives the object value
 * semantics. equals, hashCode and toString each cover all eight fields in the same order, so two
 * instances that are equal always hash the same. Read accessors expose every field except
 * walletChannel, which shows up only in equality, hashing and text output.
 */
package o;

public final class StateListDrawable$StateListState {
    private Boolean accountExist;
    private Double balance;
    private Double creditLimit;
    private Double debitLimit;
    private Boolean isEligible;
    private Boolean isLinked;
    private Boolean transactionPossible;
    private String walletChannel;

    public final Boolean getIsLinked() {
        return this.isLinked;
    }

    public final Boolean getTransactionPossible() {
        return this.transactionPossible;
    }

    public final Double getBalance() {
        return this.balance;
    }

    public final Boolean getAccountExist() {
        return this.accountExist;
    }

    public final Boolean getIsEligible() {
        return this.isEligible;
    }

    public final Double getCreditLimit() {
        return this.creditLimit;
    }

    public final Double getDebitLimit() {
        return this.debitLimit;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits first; after that, the first field that differs returns false
        // without checking the rest, and the fields are checked in the same order hashCode folds
        // them.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateListDrawable$StateListState)) {
            return false;
        }
        StateListDrawable$StateListState response = (StateListDrawable$StateListState) other;
        if (!Checks.areEqual(this.isLinked, response.isLinked)) {
            return false;
        }
        if (!Checks.areEqual(this.transactionPossible, response.transactionPossible)) {
            return false;
        }
        if (!Checks.areEqual(this.balance, response.balance)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.walletChannel, (Object) response.walletChannel)) {
            return false;
        }
        if (!Checks.areEqual(this.accountExist, response.accountExist)) {
            return false;
        }
        if (!Checks.areEqual(this.isEligible, response.isEligible)) {
            return false;
        }
        if (!Checks.areEqual(this.creditLimit, response.creditLimit)) {
            return false;
        }
        if (!Checks.areEqual(this.debitLimit, response.debitLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme, where each null counts as 0; i
        // keeps the last field's hash so it is added without a final multiply. When all fields are
        // null the result is 0; when only debitLimit is set, the result is simply that Double's
        // hash. Intermediate values wrap silently in int arithmetic.
        int i = 0;
        Boolean linked = this.isLinked;
        int hashCode = (linked == null ? 0 : linked.hashCode()) * 31;
        Boolean flag = this.transactionPossible;
        hashCode = (hashCode + (flag == null ? 0 : flag.hashCode())) * 31;
        Double amount = this.balance;
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        String channel = this.walletChannel;
        hashCode = (hashCode + (channel == null ? 0 : channel.hashCode())) * 31;
        flag = this.accountExist;
        hashCode = (hashCode + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isEligible;
        hashCode = (hashCode + (flag == null ? 0 : flag.hashCode())) * 31;
        amount = this.creditLimit;
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        amount = this.debitLimit;
        if (amount != null) {
            i = amount.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        Boolean linked = this.isLinked;
        Boolean possible = this.transactionPossible;
        Double currentBalance = this.balance;
        String channel = this.walletChannel;
        Boolean exists = this.accountExist;
        Boolean eligible = this.isEligible;
        Double credit = this.creditLimit;
        Double debit = this.debitLimit;
        // The text uses the label WalletResponse, not the class name, and null fields print as the
        // word null.
        return "WalletResponse(isLinked=" + linked + ", transactionPossible=" + possible + ", balance=" + currentBalance + ", walletChannel=" + channel + ", accountExist=" + exists + ", isEligible=" + eligible + ", creditLimit=" + credit + ", debitLimit=" + debit + ')';
    }
}
