/*
 * Maps account status strings to enum entries, each entry keeping its raw string. Lookups go
 * through the static safeValueOf, which delegates to the shared Companion instance; that instance
 * scans every entry and falls back to UNKNOWN__ instead of failing on an unrecognised string.
 */
package com.alralin.graphql.type;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlraLinAccountStatus {
  INITIATED("INITIATED"),
  ACTIVE("ACTIVE"),
  DEACTIVATED("DEACTIVATED"),
  PENDING("PENDING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  public static final Companion Companion = new Companion(null);

  AlraLinAccountStatus(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static AlraLinAccountStatus safeValueOf(final String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Find the enum entry by its raw value.
     * If no entry has matched the raw value, return UNKNOWN__.
     */
    public final AlraLinAccountStatus safeValueOf(final String rawValue) {
      Checks.checkNotNullParameter(rawValue, "rawValue");
      AlraLinAccountStatus[] enums = AlraLinAccountStatus.values();
      AlraLinAccountStatus result = null;

      // Scans in declaration order and stops at the first entry whose raw value matches
      // Checks.areEqual. For example, "ACTIVE" returns ACTIVE, while "CLOSED" matches nothing,
      // leaves result null and yields UNKNOWN__.
      for (AlraLinAccountStatus enumValue : enums) {

        if (Checks.areEqual(enumValue.getRawValue(), rawValue)) {
          result = enumValue;

          break;
        }
      }

      return result == null ? AlraLinAccountStatus.UNKNOWN__ : result;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
