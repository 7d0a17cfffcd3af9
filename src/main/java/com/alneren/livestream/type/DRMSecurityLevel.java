/*
 * Every constant's rawValue repeats its name, so getRawValue gives, for example, "LEVEL_2" for
 * LEVEL_2 and "$UNKNOWN" for the catch-all.
 */
package com.alneren.livestream.type;

/** How securely the device's DRM decrypts a stream, level 1 being the most secure. */
public enum DRMSecurityLevel {
  LEVEL_1("LEVEL_1"),
  LEVEL_2("LEVEL_2"),
  LEVEL_3("LEVEL_3"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DRMSecurityLevel(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }
}
