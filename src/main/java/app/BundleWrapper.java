/*
 * Wraps a copy of an Android Bundle and gives typed reads that never throw for a missing key or a
 * wrong type. Each getter checks the key with hasKey and then casts the stored value. It returns
 * an empty OptionalValue when the key is null or absent, or when the value has another type.
 */
package app;

import android.os.Bundle;
import o.OptionalValue;

public final class BundleWrapper {

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        Initializer.initialize();
    }

    private final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle bundle) {
        // Bundle.clone() makes a shallow copy, so keys the caller adds or removes later do not
        // reach this wrapper; a null bundle fails here.
        this.bundle = (Bundle)bundle.clone();
    }

    public boolean hasKey(String key) {
        return key != null && bundle.containsKey(key);
    }

    public OptionalValue<Boolean> getBoolean(String key) {
        if (!hasKey(key)) {
            return OptionalValue.empty();
        }

        try {
            return OptionalValue.ofNullable((Boolean) bundle.get(key));
        } catch (ClassCastException e) {
            e.getMessage();
            return OptionalValue.empty();
        }
    }

    public OptionalValue<Float> getFloat(String key) {
        if (!hasKey(key)) {
            return OptionalValue.empty();
        }

        try {
            return OptionalValue.ofNullable((Float) bundle.get(key));
        } catch (ClassCastException e) {
            e.getMessage();
            return OptionalValue.empty();
        }
    }

    public OptionalValue<Long> getLong(String key) {
        // Only an Integer stored under the key gives a value, widened to long: a stored 7 gives
        // 7L, while any other type gives empty.
        OptionalValue<Integer> tAsInt = getInt(key);
        if (tAsInt.isPresent()) {
            return OptionalValue.of((long) tAsInt.get().intValue());
        }
        return OptionalValue.empty();
    }

    private OptionalValue<Integer> getInt(String key) {
        if (!hasKey(key)) {
            return OptionalValue.empty();
        }

        try {
            return OptionalValue.ofNullable((Integer) bundle.get(key));
        } catch (ClassCastException e) {
            e.getMessage();
            return OptionalValue.empty();
        }
    }
}
