/*
 * Declares the custom GraphQL scalars as Apollo ScalarType constants. Each constant gives its
 * schema type name and the class its values map to: Date maps to java.util.Date and ID maps to
 * kotlin.String.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.ConstructorMarker;
import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
   DATE(null) {
      @Override
      public String className() {
         return "java.util.Date";
      }

      @Override
      public String typeName() {
         return "Date";
      }
   },
   ID(null) {
      @Override
      public String className() {
         return "kotlin.String";
      }

      @Override
      public String typeName() {
         return "ID";
      }
   };

   private CustomType() {
   }

   CustomType(ConstructorMarker marker) {
      this();
   }
}
