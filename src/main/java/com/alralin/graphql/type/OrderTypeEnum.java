/*
 * Enumerates the order directions CREDIT and DEBIT by raw string, plus an UNKNOWN__ catch-all.
 * Each entry returns its string through getRawValue, and the Companion carries no lookup method.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OrderTypeEnum {
  CREDIT("CREDIT"),
  DEBIT("DEBIT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  public static final Companion Companion = new Companion(null);

  OrderTypeEnum(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
