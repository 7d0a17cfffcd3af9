package o;

/**
 * String check helpers.
 */
public final class StringChecks{
  /**
   * The method is static, so this instance is never needed to call it.
   */
  public static final StringChecks INSTANCE = new StringChecks();

  private StringChecks() {
  }

  public static boolean isNullOrEmpty(String s) {
    return s == null || ParameterChecks.areEqual((Object) s, (Object) "") || String.valueOf(s).length() == 0;
  }

  /** The companion's emptiness check, called on the class. */
  public static boolean isEmpty(String s) {
    return Companion.isEmpty(s);
  }

  public static final Companion Companion = new Companion();

  /** Emptiness check called through the companion. */
  public static final class Companion {
    private Companion() {
    }

    public static boolean isEmpty(String s) {
      return s == null || s.length() == 0;
    }
  }

  /** Blankness check: null, empty or only whitespace. */
  public static final class Validator {
    private Validator() {
    }

    public static boolean isBlank(String s) {
      return s == null || s.trim().isEmpty();
    }
  }
}
