package o;

/**
 * Utility for performing null checks.
 */
public final class NullChecks {
  /**
   * Throws a {@link NullPointerException} with the given name as message if {@code fieldValue} is null.
   *
   * @param fieldValue value of the field
   * @param name the name of the field
   */
  public static <T> T checkNotNull(T fieldValue, String name) {
    // The message is just the name, e.g. "context", so callers pass the parameter name.
    if (fieldValue == null) {
      throw new NullPointerException(name);
    }
    return fieldValue;
  }

  /**
   * Throws an {@link IllegalStateException} if {@code fieldValue} is null.
   *
   * @param fieldValue value of the field
   * @param fieldType type of the field, used to format the message
   */
  public static <T> void checkInitialized(T fieldValue,
      Class<T> fieldType) {
    if (fieldValue == null) {
      // Uses the canonical name, e.g. "java.lang.String must be set".
      throw new IllegalStateException(fieldType.getCanonicalName() + " must be set");
    }
  }

  /**
   * Returns its argument unchanged.
   */
  public static <T> T identity(T t) {
    return t;
  }
}
