package o;

/**
 * The owner that a KeyFlagIndex belongs to; it declares no members of its own.
 */
public interface IndexOwner {
}
