/*
 * Static guard helpers that return their input or throw a specific unchecked exception when a
 * condition, index range, null or empty check fails. Two of them hand off to Kotlin's runtime
 * intrinsics.
 */
package shared;

import android.text.TextUtils;

import org.checkerframework.dataflow.qual.Pure;

public final class Checks
{
    @Pure
    public static void checkArgument(final boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }
    
    @Pure
    public static void checkArgument(final boolean b, final Object o) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(o));
        }
    }
    
    /**
     * Returns n only when n2 <= n < n3, with the lower bound inclusive and the upper exclusive, so
     * checkIndex(3, 0, 3) throws IndexOutOfBoundsException.
     */
    @Pure
    public static int checkIndex(final int n, final int n2, final int n3) {
        if (n >= n2 && n < n3) {
            return n;
        }
        throw new IndexOutOfBoundsException();
    }
    
    @Pure
    public static void checkState(final boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }
    
    @Pure
    public static void checkState(final boolean b, final Object o) {
        if (!b) {
            throw new IllegalStateException(String.valueOf(o));
        }
    }
    
    /**
     * A null argument raises IllegalStateException here, while requireNonNull below raises
     * NullPointerException with the message.
     */
    @Pure
    public static <T> T checkNotNull(final T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException();
    }
    
    @Pure
    public static <T> T checkNotNull(final T t, final Object o) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(String.valueOf(o));
    }
    
    @Pure
    public static <T> T requireNonNull(final T t, final Object o) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(o));
    }
    
    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either one throws.
     */
    @Pure
    public static String checkArgumentNotEmpty(final String s) {
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        throw new IllegalArgumentException();
    }
    
    @Pure
    public static <T> T identity(final T t) {
        return t;
    }

    /**
     * Delegates to Kotlin's Intrinsics, which throws when value is null and names the parameter in
     * the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
