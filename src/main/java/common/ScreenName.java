/*
 * Runtime retention lets code read the name by reflection through a class's getAnnotation; the
 * element is named getName, so it is read as getName().
 */
package common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the screen that a fragment class shows, in place of its simple class name; read at run
 * time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScreenName {
    String getName();
}
