/*
 * Wraps a single image source string as a value: equality, hash and text form all come from imgSrc
 * alone, so two badges holding equal strings are interchangeable, for example as map keys.
 */
package o;

public final class Badge {
  private final String imgSrc;

  public Badge(String imgSrc) {
    Preconditions.checkNotNull(imgSrc, "imgSrc");
    this.imgSrc = imgSrc;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Badge)) {
      return false;
    }
    Badge that = (Badge)other;
    if (!Preconditions.areEqual(imgSrc, that.imgSrc)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = imgSrc.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String result = "Badge(imgSrc=" + imgSrc + ")";
    return result;
  }
}
