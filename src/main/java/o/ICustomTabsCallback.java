package o;

/**
 * A value of the higher kind F applied to A (the Kind of the functional helpers: Tuple16, getItem,
 * Applicative); it declares no members.
 */
public interface ICustomTabsCallback<F, A> {
}
