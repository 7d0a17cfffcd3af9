/*
 * Runtime-visible field annotation with two flags, readable and writable, both true unless set
 * otherwise.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface FieldAccess {
    boolean readable() default true;
    
    boolean writable() default true;
}
