/*
 * Declares an annotation, kept at run time and shown in generated docs, that attaches a single
 * double to a field or a type.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DoubleValue {
    /**
     * Floating point value carried by the annotation.
     */
    double value();
}
