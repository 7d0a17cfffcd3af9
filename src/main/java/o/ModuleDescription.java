/*
 * Qualifier annotation kept at runtime, with an optional string value that is empty by default.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@BindingQualifier
public @interface ModuleDescription {
    String value() default "";
}
