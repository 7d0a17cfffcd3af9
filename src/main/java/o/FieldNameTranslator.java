/*
 * Contract for turning a reflected Field into the name string to use.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNameTranslator {
	String translateName(Field field);
}
