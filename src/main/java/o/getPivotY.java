/*
 * Retained at runtime, so reflection can read a field's JSON name while serializing it.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON name of a field (read by the Gson that GsonBuilderFactory makes). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface getPivotY {
    /**
     * The key used in JSON in place of the field's own name.
     */
    String valueOf();
}
