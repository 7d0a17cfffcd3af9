/*
 * Maps the GraphQL ID scalar to a Kotlin string class for Apollo through a single enum constant.
 */
package com.app.dream11.core.service.graphql.bayonet.type;

import com.apollographql.apollo.api.ScalarType;
import common.TypeSignal;

public enum CustomType implements ScalarType
{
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
    
    /**
     * Ignores its argument and delegates to the no-arg constructor.
     */
    private CustomType(final TypeSignal typeSignal) {
        this();
    }
}
