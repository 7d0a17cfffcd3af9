/*
 * rawValue equals the constant's name, e.g. "WIDEVINE", and is what getRawValue returns.
 */
package com.alneren.livestream.type;

/** The DRM scheme a stream is protected with. */
public enum DRMType {
  WIDEVINE("WIDEVINE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DRMType(final String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }
}
