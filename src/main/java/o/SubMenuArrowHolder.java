package o;

/**
 * Marks a holder of a sub-menu arrow; it declares no members.
 */
public interface SubMenuArrowHolder {
}
