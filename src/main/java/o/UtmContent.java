/*
 * Wraps one string as a value type: equality and hash follow the wrapped string, and toString
 * labels it with a fixed prefix that differs from the class name.
 */
package o;

public final class UtmContent {
  private final String value;

  public UtmContent(String value) {
    Preconditions.checkNotNull(value, "value");
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UtmContent)) {
      return false;
    }
    UtmContent that = (UtmContent)other;
    if (!Preconditions.areEqual(value, that.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // value.hashCode is called without a null guard; value is the field checked in the
    // constructor.
    int result = value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String result = "_Visit_utm_content_String(value=" + value + ')';
    return result;
  }
}
