package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue {
    /**
     * Name for the annotated field/method.
     */
    String value();

    /**
     * Additional names for the annotated field/method.
     */
    String[] aliases() default { };
}
