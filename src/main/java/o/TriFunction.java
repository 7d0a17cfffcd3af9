package o;

/**
 * This is a three-argument function. apply may throw any Exception, so callers must handle checked
 * exceptions.
 */
public interface TriFunction<T1, T2, T3, R> {

  /**
   * Functional method
   *
   * @param t1 First value
   * @param t2 Second value
   * @param t3 Third value
   */
  R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
