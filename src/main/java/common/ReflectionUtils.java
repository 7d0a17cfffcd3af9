/*
 * Finds a field by name and makes it accessible. If no field has that name, it falls back to the
 * first declared field whose type is exactly declaredType, and it returns null if neither exists.
 */
package common;

import java.lang.reflect.Field;

public class ReflectionUtils {

    public static Field findField(Class target, Class declaredType, String fieldName) {
        try {
            final Field field = target.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException ignored) {
            // Only fields declared on target itself are searched, not inherited ones. The type
            // match uses ==, so a subclass of declaredType does not match.
            for (final Field field : target.getDeclaredFields()) {
                if (field.getType() == declaredType) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

}
