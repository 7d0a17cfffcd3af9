/*
 * Retained at runtime, so reflection can map an annotated method to a GET request.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * HTTP client mapping: the endpoint is read with a GET of the given path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface getSpanSize {
    /**
     * The path the GET reads.
     */
    String Instrument();
}
