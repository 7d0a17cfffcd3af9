/*
 * Supplies an empty protobuf extension registry, preferring the full ExtensionRegistry class when
 * it can be loaded by name. The class is looked up once at initialisation. getEmptyRegistry then
 * calls that class's static method of the same name reflectively, and falls back to the lite
 * registry whenever the class is absent or the call fails.
 */
package o;

import com.google.protobuf.ExtensionRegistryLite;
import java.lang.reflect.Method;

final class ExtensionRegistryLoader {
    static final Class<?> EXTENSION_REGISTRY_CLASS = loadExtensionRegistryClass();

    static Class<?> loadExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite result = invokeStatic("getEmptyRegistry");
        return result == null ? ExtensionRegistryLite.getEmptyRegistry() : result;
    }

    private static final ExtensionRegistryLite invokeStatic(String methodName) {
        if (EXTENSION_REGISTRY_CLASS == null) {
            return null;
        }
        try {
            Method getter = EXTENSION_REGISTRY_CLASS.getDeclaredMethod(methodName);
            return (ExtensionRegistryLite) getter.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
