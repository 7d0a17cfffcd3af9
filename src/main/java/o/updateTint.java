/*
 * Abstract consumer with a single method, accept, taking one value.
 */
package o;

public abstract class updateTint<S> {
  public abstract void accept(S p);
}
