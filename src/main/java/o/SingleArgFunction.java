/*
 * Maps one value of type P to a result of type R.
 */
package o;

/** A function of one argument. */
public interface SingleArgFunction<P, R> {
    R invoke(P p);
}
