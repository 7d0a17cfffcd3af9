/*
 * Annotation with one string value, kept at runtime so reflection can read it.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MenuBuilder$Callback {
  String value();
}
