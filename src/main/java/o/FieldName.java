/*
 * Annotation on a field that gives the key used for it in serialized form.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the serialized key of a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldName {
    // Runtime retention keeps this value readable by reflection while the app runs.
    String value();
}
