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

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNull(T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireNonNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
