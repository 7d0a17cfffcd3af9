/*
 * Lists the custom GraphQL scalars, each constant pairing a schema type name with the class name
 * it maps to: ID maps to kotlin.String and JsonObject to kotlin.Any.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID(null) {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "kotlin.String";
    }
  },
  JSONOBJECT(null) {
    @Override
    public String typeName() {
      return "JsonObject";
    }

    @Override
    public String className() {
      return "kotlin.Any";
    }
  };

  private CustomType() {
  }

  CustomType(DefaultConstructorMarker marker) {
    this();
  }
}
