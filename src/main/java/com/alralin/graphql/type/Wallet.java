/*
 * GraphQL wallet enum. WalletSendOtpMutation sends getRawValue as its walletName variable, and
 * safeValueOf maps text back with UNKNOWN__ as the fallback.
 */
package com.alralin.graphql.type;

public enum Wallet {
  AMAZONPAY("AMAZONPAY"),
  PAYTM("PAYTM"),
  MOBIKWIK("MOBIKWIK"),
  PHONEPE("PHONEPE"),
  ALRALIN("ALRALIN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Wallet(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  /**
   * The constant whose raw value is rawValue, or UNKNOWN__ when none has it.
   */
  public static Wallet safeValueOf(final String rawValue) {
    // The match is exact and case-sensitive. Null or unlisted text returns UNKNOWN__, which a
    // mutation given it writes out as that literal string.
    for (Wallet value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }
}
