/*
 * A MethodFilter that accepts every method; INSTANCE is a shared instance.
 */
package o;

import java.lang.reflect.Method;

public class AnyMethodFilter implements MethodFilter {
    public static final AnyMethodFilter INSTANCE = new AnyMethodFilter();

    @Override
    public boolean accept(Method method) {
        return true;
    }
}
