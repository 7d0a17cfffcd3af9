/*
 * Method annotation kept at runtime that carries a required key, a required flag (default false)
 * and an optional tag.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ReferenceChild {
    String key();

    boolean required() default false;

    String tag() default "";
}
