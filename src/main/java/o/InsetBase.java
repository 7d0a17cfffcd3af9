package o;

/**
 * The base of the inset value holders; it declares no members of its own.
 */
public class InsetBase {
}
