package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A collection of utility methods, all static. May also be used to perform Reflection.
 *
 */
public final class ReflectionUtils {
    public static final ReflectionUtils INSTANCE = new ReflectionUtils();

    private ReflectionUtils() {
    }

    /**
     * Finds a class using Class.forName with given className.
     * @param className the className of the class to be found
     * @return the class to be found and null if the class is not found
     */
    public static final Class<?> forName(String className) {
        // When CrashGuard reports this class as crashing, every method here returns null at once
        // and never looks at its arguments.
        if (CrashGuard.isCrashing(ReflectionUtils.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(className, "className");
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException unused) {
                // Only a missing class maps to null here. Any other failure, such as a null name,
                // goes to the outer catch, is reported, and also yields null.
                return null;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ReflectionUtils.class);
            return null;
        }
    }

    /**
     * Retrieves a public Method object for a class, while doing basic error-checking.
     * @param clazz the class that is known to have the method
     * @param methodName the name of the method to retrieve
     * @param args the parameter types of the method
     * @return the method that was requested, and null if the method was not contained in the given class
     */
    public static final Method getMethod(Class<?> clazz, String methodName, Class<?>... args) {
        if (CrashGuard.isCrashing(ReflectionUtils.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(clazz, "clazz");
            ParameterChecks.checkNotNullParameter(methodName, "methodName");
            ParameterChecks.checkNotNullParameter(args, "args");
            try {
                // A copy of the parameter-type array is passed, so later changes to the caller's
                // array do not reach the lookup.
                return clazz.getMethod(methodName, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ReflectionUtils.class);
            return null;
        }
    }

    /**
     * Calls the given method on the given instance, cast to clazz, with the given args.
     * @param clazz the class known to have the method
     * @param method the method to call
     * @param instance the instance of the class clazz, used to call the method on an instance. If methods
     * are static, this param can be null
     * @param args the arguments used to call this method
     * @return the result of calling this method, and null if an exception is caught when calling the method
     */
    public static final Object invoke(Class<?> clazz, Method method, Object instance, Object... args) {
        if (CrashGuard.isCrashing(ReflectionUtils.class)) {
            return null;
        }
        try {
            ParameterChecks.checkNotNullParameter(clazz, "clazz");
            ParameterChecks.checkNotNullParameter(method, "method");
            ParameterChecks.checkNotNullParameter(args, "args");
            // A non-null instance that is not a clazz makes cast throw, which the outer catch
            // reports before returning null. A null instance is passed unchanged, which suits
            // static methods only.
            Object cast = instance != null ? clazz.cast(instance) : null;
            try {
                return method.invoke(cast, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException unused) {
                // Exceptions thrown by the invoked method are swallowed here. A null result cannot
                // be told apart from a void method or a real null return.
                return null;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ReflectionUtils.class);
            return null;
        }
    }
}
