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
    return ParameterChecks.areEqual((Object) s, (Object) "") || String.valueOf(s).length() == 0;
  }
}
