package com.alralin.graphql.type;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BankType {
  /**
   * Indicates that Bank is Popular
   */
  POPULAR("POPULAR"),
  /**
   * Indicates that Bank is not under the Popular category
   */
  OTHERS("OTHERS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  public static final Companion Companion = new Companion(null);

  BankType(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static BankType safeValueOf(final String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Find the enum entry by its raw value.
     * If no entry has matched the raw value, return UNKNOWN__.
     */
    public final BankType safeValueOf(final String rawValue) {
      // A null rawValue fails this check instead of falling back to UNKNOWN__.
      Checks.checkNotNullParameter(rawValue, "rawValue");
      BankType[] enums = BankType.values();
      BankType result = null;

      for (BankType enumValue : enums) {

        if (Checks.areEqual(enumValue.getRawValue(), rawValue)) {
          result = enumValue;

          break;
        }
      }

      // An unmatched string, including the literal "UNKNOWN__", ends up as UNKNOWN__, so callers
      // never get null.
      return result == null ? BankType.UNKNOWN__ : result;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
