/*
 * A one-method predicate over java.lang.reflect.Method: the caller keeps the methods for which
 * accept returns true.
 */
package o;

import java.lang.reflect.Method;

/**
 * Decides which reflected methods are taken (AnyMethodFilter).
 */
public interface MethodFilter {
    boolean accept(Method method);
}
