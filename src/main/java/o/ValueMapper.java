/*
 * Lets mappers that throw checked exceptions be called where none may be thrown: invoke rethrows
 * runtime exceptions unchanged and wraps checked ones in RuntimeException.
 */
package o;

/**
 * Maps one value to another. Implementations write apply (CacheConfigLoader); invoke is the
 * unchecked form that AccessibilityTextDelegate calls.
 */
public interface ValueMapper<T, R> {
    R apply(T t) throws Exception;

    default R invoke(T t) {
        try {
            return apply(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
