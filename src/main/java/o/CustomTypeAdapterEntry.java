/*
 * An immutable pair of a scalar type and its adapter, typed so that the adapter's value type T
 * travels with it; both are set once and only read afterwards.
 */
package o;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

/**
 * A custom scalar type with the adapter that an Apollo client reads and writes it with.
 */
public class CustomTypeAdapterEntry<T> {
    private final ScalarType scalarType;
    private final CustomTypeAdapter<T> customTypeAdapter;

    public CustomTypeAdapterEntry(ScalarType scalarType, CustomTypeAdapter<T> customTypeAdapter) {
        this.scalarType = scalarType;
        this.customTypeAdapter = customTypeAdapter;
    }

    public ScalarType getScalarType() {
        return scalarType;
    }

    public CustomTypeAdapter<T> getCustomTypeAdapter() {
        return customTypeAdapter;
    }
}
