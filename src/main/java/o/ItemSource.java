package o;

/**
 * A source of items of type F that an ItemProcessor reads from.
 */
public interface ItemSource<F> {
}
