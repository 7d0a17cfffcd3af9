/*
 * Reflection helpers: findField searches up the class chain and getValue reads a field, and a miss
 * gives null instead of an exception.
 */
package com.instabug.library;

import java.lang.reflect.Field;

/**
 * Reads fields by reflection.
 */
public class FieldReflection {

    private FieldReflection() {
    }

    /**
     * The field of that name declared on the class or a superclass, made accessible; null if none.
     */
    public static Field findField(Class<?> type, String name) {
        // The nearest declaration wins, so a field named x on both a subclass and its superclass
        // resolves to the subclass's.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Null when the field cannot be read.
     */
    public static Object getValue(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // A null here can't be told apart from a field whose value is null.
            return null;
        }
    }
}
