package common;

import com.apollographql.apollo.api.ScalarType;

/** A custom GraphQL scalar: its schema name and the class its values map to. */
public interface TypeDescriptor extends ScalarType {
}
