package o;

/**
 * One of the items that an ElementHolder holds.
 */
public class ElementItem {
}
