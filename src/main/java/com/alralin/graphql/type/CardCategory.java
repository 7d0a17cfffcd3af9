/*
 * GraphQL enum with wire strings; safeValueOf turns unknown text into UNKNOWN__ rather than
 * throwing like valueOf.
 */
package com.alralin.graphql.type;

public enum CardCategory {
  CREDIT("CREDIT"),
  DEBIT("DEBIT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  CardCategory(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  /**
   * The constant whose raw value is rawValue, or UNKNOWN__ when none has it.
   */
  public static CardCategory safeValueOf(final String rawValue) {
    // Case matters: "debit" matches nothing and returns UNKNOWN__, and so does null.
    for (CardCategory value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }
}
