/*
 * Wraps a non-null string value, with equality and hashing taken from that string.
 */
package app;

public final class WalletBalance {
  private final String value;

  public WalletBalance(String _value) {
    // Null is rejected here, which lets hashCode call value.hashCode without a check.
    app.Checks.checkParameterNotNull(_value, "value");
    value = _value;
  }

  public final String getValue() {
    return value;
  }

  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }
    if (!(o1 instanceof WalletBalance)) {
      return false;
    }
    WalletBalance variables = (WalletBalance) o1;
    if (!app.Checks.areEqual((Object) value, (Object) variables.value)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return value.hashCode();
  }

  public String toString() {
    // Example: a value of 12.50 prints as _Walletbalance_String(value=12.50).
    return new StringBuilder().append("_Walletbalance_String(value=").append(value).append(')').toString();
  }
}
