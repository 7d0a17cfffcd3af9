/*
 * A static wrapper, so that Java code gets Kotlin's checked cast to a mutable set without calling
 * TypeIntrinsics itself; no instances are made.
 */
package app;

import java.util.Set;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Checked casts of values read from untyped storage.
 */
public final class Casts {
    private Casts() {
    }

    /** The value as a mutable set; null stays null, and anything else throws ClassCastException. */
    @SuppressWarnings("rawtypes")
    public static Set asSet(Object value) {
        return TypeIntrinsics.asMutableSet(value);
    }
}
