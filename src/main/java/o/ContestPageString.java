/*
 * Immutable wrapper holding one non-null String, which also drives its equality, hashing and
 * printing.
 */
package o;

public final class ContestPageString {
  private final String value;

  public ContestPageString(String str) {
    // Null is rejected here. hashCode relies on this, since it calls value.hashCode() without a
    // check.
    ParamChecks.checkNotNull((Object) str, "value");
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContestPageString)) {
      return false;
    }
    if (!ParamChecks.areEqual((Object) this.value, (Object) ((ContestPageString) obj).value)) {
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
    return "_Contest_Page_String_(value=" + this.value + ')';
  }
}
