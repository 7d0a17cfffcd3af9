/*
 * GraphQL enum kept as constants plus wire strings, read back through safeValueOf with UNKNOWN__
 * as the fallback.
 */
package com.alralin.graphql.type;

public enum ConsentType {
  NONE("NONE"),
  IMPLICIT("IMPLICIT"),
  EXPLICIT("EXPLICIT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ConsentType(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  /**
   * The constant whose raw value is rawValue, or UNKNOWN__ when none has it.
   */
  public static ConsentType safeValueOf(final String rawValue) {
    // A linear scan over values(), which returns a fresh array on each call. The text "UNKNOWN__"
    // itself resolves to UNKNOWN__ by matching.
    for (ConsentType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }
}
