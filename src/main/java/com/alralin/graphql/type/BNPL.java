/*
 * Enumerates BNPL providers by raw string, with UNKNOWN__ as a catch-all entry; its Companion has
 * only constructors and no method that maps a string to an entry.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BNPL {
  /**
   * BNPL Provider - LAZYPAY
   */
  LAZYPAY("LAZYPAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  public static final Companion Companion = new Companion(null);

  BNPL(final String rawValue) {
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
