/*
 * Maps the raw strings for payment instrument types onto enum constants. Each constant keeps its
 * raw string. The companion's safeValueOf scans the constants in declaration order and returns the
 * first match.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Intrinsics;

public enum PaymentInstrumentTypes {
  CARD("CARD"),
  
  NETBANKING("NETBANKING"),
  
  UPI("UPI"),
  
  WALLET("WALLET"),
  
  BNPL("BNPL"),
  
  UNKNOWN__("UNKNOWN__");
  
  /**
   * Static holder through which Java code reaches safeValueOf.
   */
  public static final PaymentInstrumentTypes.Companion Companion = new PaymentInstrumentTypes.Companion((DefaultConstructorMarker)null);
  
  private final String rawValue;
  
  PaymentInstrumentTypes(String rawValue) {
    this.rawValue = rawValue;
  }
  
  public final String getRawValue() {
    return this.rawValue;
  }
  
  
  public static final class Companion {
    private Companion() {
    }
    
    public final PaymentInstrumentTypes safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      PaymentInstrumentTypes[] types = PaymentInstrumentTypes.values();
      PaymentInstrumentTypes match = null;
      int length = types.length;
      
      for (int i = 0; i < length; ++i) {
        PaymentInstrumentTypes type = types[i];
        if (Intrinsics.areEqual(type.getRawValue(), rawValue)) {
          match = type;
          break;
        }
      }
  
      // Unmatched input gives UNKNOWN__ instead of null or an exception, so callers always receive
      // a constant.
      return match != null ? match : PaymentInstrumentTypes.UNKNOWN__;
    }
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
