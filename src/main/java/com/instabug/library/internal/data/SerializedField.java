/*
 * Names the keys a field is sent under; name is required and alternate may be omitted. Runtime
 * retention lets reflection read both.
 */
package com.instabug.library.internal.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key a field is sent under, and an optional shorter key used outside users-page mode.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedField {

    String name();

    String alternate() default "";
}
