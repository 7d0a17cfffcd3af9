/*
 * Wraps one Class, made only through of, and reads the simple name from it on each call rather
 * than storing it.
 */
package o;

/**
 * A class's names, as Kotlin's KClass gives them.
 */
public final class ClassRefs {

    private final Class<?> type;

    private ClassRefs(Class<?> type) {
        this.type = type;
    }

    /**
     * Makes a new wrapper on every call, so two calls for the same class give distinct objects.
     */
    public static ClassRefs of(Class<?> type) {
        return new ClassRefs(type);
    }

    /**
     * "PlayCoreDialogWrapperActivity" for com.google.android.play.core.common.PlayCoreDialogWrapperActivity.
     */
    public String simpleName() {
        return type.getSimpleName();
    }
}
