/*
 * Analytics event carrying a non-null string value. toMap reports only the fixed event name, while
 * equality, hashing and toString use the value.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class PluggerInitialized implements AnalyticsEvent {
  private final String value;

  public PluggerInitialized(String str) {
    ParamChecks.checkNotNull((Object) str, "_no_value");
    this.value = str;
  }

  // Bit 0 of the mask selects the default (empty) value.
  public PluggerInitialized(String str, int i) {
    this((i & 1) != 0 ? "" : str);
  }

  @Override
  public final Map<String, Object> toMap() {
    Map<String, Object> hashMap = new HashMap<>();
    hashMap.put("eventName", "PluggerInitialized");
    // The stored value is not added, so two events with different values produce identical maps.
    return hashMap;
  }

  public PluggerInitialized() {
    // Mask 1 selects the default, so the null argument becomes an empty string before the null
    // check runs.
    this(null, 1);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PluggerInitialized)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object) this.value, (Object) ((PluggerInitialized) obj).value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return "PluggerInitialized(_no_value=" + this.value + ')';
  }
}
