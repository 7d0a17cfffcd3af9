package o;

/**
 * The item is untyped, so each implementation casts it to the type it expects.
 */
public interface ItemBinder {
    void bind(ItemHolder itemHolder, Object item);
}
