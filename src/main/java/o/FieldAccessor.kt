/*
 * Reads a field's value by reflection, searching the object's class and then its superclasses with
 * access forced; any exception is printed and null is returned.
 */
package o

import java.lang.reflect.Field

object FieldAccessor {
    fun getFieldValue(obj: Any, fieldName: String): Any? {
        try {
            return findField(obj.javaClass, fieldName)?.let {
                return it.apply { isAccessible = true }.get(obj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Looks the field up on the class and then on its superclasses.
    private fun findField(clazz: Class<*>, fieldName: String): Field? {
        var field: Field? = null
        try {
            field = clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            // Past the top class the superclass is null, and the recursive call then ends in null.
            field = findField(clazz.superclass, fieldName)
        } catch (e: Exception) {
            return field
        }

        return field
    }
}
