package o;

/**
 * The applicative type class over the kind F (Applicative is its Either instance); it declares no
 * members of its own.
 */
public interface newThumbRating<F> extends TypeClass<F> {
}
