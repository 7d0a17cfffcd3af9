/*
 * Wraps one String. Its hash code and text form come from that string, and equality compares the
 * two wrapped values through addFragmentOnAttachListener.valueOf.
 */
package o;

public final class ScreenString {
  private final String value;

  public ScreenString(String value) {
    addFragmentOnAttachListener.Instrument(value, "value");
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScreenString)) {
      return false;
    }
    ScreenString that = (ScreenString) other;
    if (!addFragmentOnAttachListener.valueOf((Object) this.value, (Object) that.value)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.value.hashCode();
  }

  public String toString() {
    return "_Screen_String(value=" + this.value + ')';
  }
}
