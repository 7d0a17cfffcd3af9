package o;

/**
 * An entry of a menu that DividerState keeps.
 */
public interface MenuCallback {
}
