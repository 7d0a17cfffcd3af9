/*
 * The annotation is kept at run time on types. Both elements have defaults, so a class may set
 * either name or value and leave the other out.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name under which a native module is known to JS, given as name or as the value. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleName {
    String name() default "";

    String value() default "";
}
