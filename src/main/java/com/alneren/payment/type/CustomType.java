/*
 * Single-constant type descriptor that maps the scalar type named ID to the class name
 * kotlin.String.
 */
package com.alneren.payment.type;

import common.TypeDescriptor;

public enum CustomType implements TypeDescriptor {
    ID {
        @Override
        public String className() {
            return "kotlin.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    }
}
