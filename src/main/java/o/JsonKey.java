/*
 * Field annotation kept at runtime so reflection can read it; the key may be given as name or as
 * value.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON key that a field is read from; callers give it as name or as value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface JsonKey {
    String name() default "";

    String value() default "";
}
