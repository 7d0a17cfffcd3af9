/*
 * Holds a GraphQL enum's values with their wire strings; safeValueOf maps strings back, giving
 * UNKNOWN__ where Enum.valueOf would throw.
 */
package com.alralin.graphql.type;

public enum BinDetailsPaymentFlow {
  ADD_CARD("ADD_CARD"),
  ADD_CARD_AND_PAY("ADD_CARD_AND_PAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BinDetailsPaymentFlow(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  /**
   * The constant whose raw value is rawValue, or UNKNOWN__ when none has it.
   */
  public static BinDetailsPaymentFlow safeValueOf(final String rawValue) {
    // The match is exact and case-sensitive. A null argument never equals a raw value, so it also
    // returns UNKNOWN__.
    for (BinDetailsPaymentFlow value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }
}
